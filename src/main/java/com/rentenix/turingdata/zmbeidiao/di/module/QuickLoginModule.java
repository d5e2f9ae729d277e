/*
 * Dagger module for QuickLoginContract that binds the View passed to the constructor. It exposes
 * MobileCodeModel under QuickLoginContract.Model, so a request for the interface gets that
 * concrete model.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.QuickLoginContract;
import com.rentenix.turingdata.app.mvp.model.MobileCodeModel;
import dagger.Module;
import dagger.Provides;

@Module
public class QuickLoginModule {
    /**
     * Fixed at construction. A null stored here is only rejected when QuickLoginViewFactory.get()
     * runs.
     */
    private QuickLoginContract.View view;

    /**
     * 构建QuickLoginModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public QuickLoginModule(QuickLoginContract.View view) {
        this.view = view;
    }

    @Provides
    QuickLoginContract.View provideView() {
        return this.view;
    }

    /**
     * Returns the injected MobileCodeModel itself, typed as QuickLoginContract.Model.
     */
    @Provides
    QuickLoginContract.Model provideModel(MobileCodeModel model) {
        return model;
    }
}
