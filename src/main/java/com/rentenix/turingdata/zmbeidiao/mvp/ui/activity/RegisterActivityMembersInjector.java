/*
 * Sets the RegisterPresenter on a RegisterActivity. create wraps the given provider, and
 * injectMembers guards against a null activity and then lets the base-activity helper use that
 * provider.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for RegisterActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class RegisterActivityMembersInjector implements MembersInjector<RegisterActivity> {
    private final Provider<RegisterPresenter> provider;

    public RegisterActivityMembersInjector(Provider<RegisterPresenter> provider) {
        // Takes effect only with assertions on; a null provider is otherwise kept.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<RegisterActivity> create(
            Provider<RegisterPresenter> provider) {
        return new RegisterActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(RegisterActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // It is the provider that is handed over, not a presenter instance.
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
