package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.LoginContract2;
import com.rentenix.turingdata.app.mvp.model.LoginModel;
import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    private LoginContract2.LoginView view;

    /**
     * 构建LoginModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public LoginModule(LoginContract2.LoginView view) {
        this.view = view;
    }

    @Provides
    LoginContract2.LoginView provideLoginView() {
        return this.view;
    }

    /**
     * Returns the injected LoginModel itself, typed as LoginContract2.LoginModel.
     */
    @Provides
    LoginContract2.LoginModel provideLoginModel(LoginModel model) {
        return model;
    }
}
