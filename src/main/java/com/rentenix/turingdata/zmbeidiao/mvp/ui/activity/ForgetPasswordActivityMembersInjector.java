/*
 * Fills the injected members of a ForgetPasswordActivity. create() wraps the given Provider, and
 * each injectMembers call takes a ForgetPasswordPresenter from it for the activity.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ForgetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for ForgetPasswordActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class ForgetPasswordActivityMembersInjector implements MembersInjector<ForgetPasswordActivity> {
    private final Provider<ForgetPasswordPresenter> provider;

    public ForgetPasswordActivityMembersInjector(Provider<ForgetPasswordPresenter> provider) {
        // Checked only when Java assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<ForgetPasswordActivity> create(
            Provider<ForgetPasswordPresenter> provider) {
        return new ForgetPasswordActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(ForgetPasswordActivity instance) {
        // Rejects a null target before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every call, so injecting twice may give two different
        // presenters unless the provider is scoped.
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
