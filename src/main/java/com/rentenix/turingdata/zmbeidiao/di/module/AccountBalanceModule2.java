package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.AppUpdateContract;
import com.rentenix.turingdata.app.mvp.model.AppVersionModel;
import dagger.Module;
import dagger.Provides;

@Module
public class AccountBalanceModule2 {
    private AppUpdateContract.AppUpdateView view;

    /**
     * Takes the screen that implements the view, so the presenter can be given it.
     */
    public AccountBalanceModule2(AppUpdateContract.AppUpdateView view) {
        this.view = view;
    }

    @Provides
    AppUpdateContract.AppUpdateView mainViewProvider() {
        return this.view;
    }

    /**
     * Returns the injected AppVersionModel itself, typed as AppUpdateContract.AppUpdateModel.
     */
    @Provides
    AppUpdateContract.AppUpdateModel mainModelProvider(AppVersionModel model) {
        return model;
    }
}
