/*
 * Binds VersionContract's view, given to the constructor, and its model, the injected VersionModel
 * exposed as VersionContract.Model, for ConfigerModuleViewFactory and ConfigerModuleModelFactory
 * to supply.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.VersionContract;
import com.rentenix.turingdata.app.mvp.model.VersionModel;
import dagger.Module;
import dagger.Provides;

@Module
public class ConfigerModule {
    /**
     * Held unchanged for the module's lifetime; each provideView call returns this same reference.
     */
    private VersionContract.View view;

    /**
     * 构建ConfigerModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public ConfigerModule(VersionContract.View view) {
        // There is no null check here; a null view throws later, in ConfigerModuleViewFactory.get().
        this.view = view;
    }

    @Provides
    VersionContract.View provideView() {
        return this.view;
    }

    /**
     * Returns the injected VersionModel itself, typed as VersionContract.Model.
     */
    @Provides
    VersionContract.Model provideModel(VersionModel model) {
        return model;
    }
}
