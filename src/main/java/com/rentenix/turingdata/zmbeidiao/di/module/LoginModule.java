/*
 * Dagger module binding LoginContract: provideLoginView returns the LoginView given to the
 * constructor, and provideLoginModel exposes an injected LoginModel as LoginContract.LoginModel.
 * Both are plain pass-throughs.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.LoginContract;
import com.rentenix.turingdata.app.mvp.model.LoginModel;
import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    /**
     * Stored once per module instance. A null is caught only by the view factory.
     */
    private LoginContract.LoginView view;

    /**
     * 构建LoginModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public LoginModule(LoginContract.LoginView view) {
        this.view = view;
    }

    @Provides
    LoginContract.LoginView provideLoginView() {
        return this.view;
    }

    /**
     * Returns the injected LoginModel itself, typed as LoginContract.LoginModel.
     */
    @Provides
    LoginContract.LoginModel provideLoginModel(LoginModel model) {
        return model;
    }
}
