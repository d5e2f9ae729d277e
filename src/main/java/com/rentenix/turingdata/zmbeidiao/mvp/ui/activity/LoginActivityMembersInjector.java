/*
 * Supplies LoginActivity's presenter when Dagger injects it; create and the constructor only keep
 * the provider, and injectMembers applies it to each instance.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for LoginActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<LoginPresenter> provider;

    public LoginActivityMembersInjector(Provider<LoginPresenter> provider) {
        // Java assertions are off unless enabled, so without them a null provider is kept as is.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<LoginActivity> create(
            Provider<LoginPresenter> provider) {
        return new LoginActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The Provider itself is passed on, not a presenter instance.
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
