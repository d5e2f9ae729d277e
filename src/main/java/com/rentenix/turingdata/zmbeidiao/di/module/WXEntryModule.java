package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.RechargeContract;
import com.rentenix.turingdata.app.mvp.model.RechargeModel;
import dagger.Module;
import dagger.Provides;

@Module
public class WXEntryModule {
    private RechargeContract.View2 view;

    /**
     * Takes the screen that implements the view, so the presenter can be given it.
     */
    public WXEntryModule(RechargeContract.View2 view) {
        this.view = view;
    }

    @Provides
    RechargeContract.View2 provideView() {
        return this.view;
    }

    /**
     * Returns the injected RechargeModel itself, typed as RechargeContract.Model.
     */
    @Provides
    RechargeContract.Model provideModel(RechargeModel model) {
        return model;
    }
}
