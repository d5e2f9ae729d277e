package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.AccountContract;
import com.rentenix.turingdata.app.mvp.model.AccountCenterModel;
import dagger.Module;
import dagger.Provides;

@Module
public class AccountBalanceModule {
    private AccountContract.View2 view;

    /**
     * Takes the screen that implements the view, so the presenter can be given it.
     */
    public AccountBalanceModule(AccountContract.View2 view) {
        this.view = view;
    }

    @Provides
    AccountContract.View2 provideView() {
        return this.view;
    }

    /**
     * Returns the injected AccountCenterModel itself, typed as AccountContract.Model.
     */
    @Provides
    AccountContract.Model provideModel(AccountCenterModel model) {
        return model;
    }
}
