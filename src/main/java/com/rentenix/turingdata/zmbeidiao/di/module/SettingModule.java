/*
 * Dagger module for AppVersionContract that binds the View given at construction and exposes
 * SettingModel as AppVersionContract.Model, so a request for the interface yields the concrete
 * model.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.AppVersionContract;
import com.rentenix.turingdata.app.mvp.model.SettingModel;
import dagger.Module;
import dagger.Provides;

@Module
public class SettingModule {
    /**
     * Fixed at construction and handed back unchanged by provideView(). A null is caught only in
     * SettingModuleViewFactory.get().
     */
    private AppVersionContract.View view;

    /**
     * 构建SettingModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public SettingModule(AppVersionContract.View view) {
        this.view = view;
    }

    @Provides
    AppVersionContract.View provideView() {
        return this.view;
    }

    /**
     * Returns the injected SettingModel itself, typed as AppVersionContract.Model.
     */
    @Provides
    AppVersionContract.Model provideModel(SettingModel model) {
        return model;
    }
}
