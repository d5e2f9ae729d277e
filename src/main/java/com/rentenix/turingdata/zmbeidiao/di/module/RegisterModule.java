/*
 * Dagger module for RegisterContract that binds the View given at construction and exposes
 * AccountModel as RegisterContract.Model, so a request for the interface yields that concrete
 * model.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.RegisterContract;
import com.rentenix.turingdata.app.mvp.model.AccountModel;
import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {
    /**
     * Never changed after the constructor. provideView() hands it back as is.
     */
    private RegisterContract.View view;

    /**
     * 构建RegisterModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public RegisterModule(RegisterContract.View view) {
        this.view = view;
    }

    @Provides
    RegisterContract.View provideView() {
        return this.view;
    }

    /**
     * Returns the injected AccountModel itself, typed as RegisterContract.Model.
     */
    @Provides
    RegisterContract.Model provideModel(AccountModel model) {
        return model;
    }
}
