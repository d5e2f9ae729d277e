/*
 * Dagger module binding RechargeContract. It keeps the View from its constructor for provideView
 * and returns the injected RechargeModel typed as RechargeContract.Model.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.RechargeContract;
import com.rentenix.turingdata.app.mvp.model.RechargeModel;
import dagger.Module;
import dagger.Provides;

@Module
public class WXEntryModule {
    /**
     * Never reassigned after construction, so every provideView() call returns this one instance.
     */
    private RechargeContract.View view;

    /**
     * 构建WXEntryModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public WXEntryModule(RechargeContract.View view) {
        this.view = view;
    }

    @Provides
    RechargeContract.View provideView() {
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
