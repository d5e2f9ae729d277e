package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.LoginContract;
import com.rentenix.turingdata.app.mvp.model.AccountModel;
import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {
    private LoginContract.View2 view;

    /**
     * Takes the screen that implements the view, so the presenter can be given it.
     */
    public RegisterModule(LoginContract.View2 view) {
        this.view = view;
    }

    @Provides
    LoginContract.View2 provideView() {
        return this.view;
    }

    /**
     * Returns the injected AccountModel itself, typed as LoginContract.Model.
     */
    @Provides
    LoginContract.Model provideModel(AccountModel model) {
        return model;
    }
}
