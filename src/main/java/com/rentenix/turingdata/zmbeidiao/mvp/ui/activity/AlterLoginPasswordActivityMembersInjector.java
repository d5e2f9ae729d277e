/*
 * Fills the injected members of an AlterLoginPasswordActivity. create() wraps the given Provider,
 * and each injectMembers call takes a PasswordPresenter from it for the activity.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.PasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for AlterLoginPasswordActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class AlterLoginPasswordActivityMembersInjector implements MembersInjector<AlterLoginPasswordActivity> {
    private final Provider<PasswordPresenter> provider;

    public AlterLoginPasswordActivityMembersInjector(Provider<PasswordPresenter> provider) {
        // Checked only when Java assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<AlterLoginPasswordActivity> create(
            Provider<PasswordPresenter> provider) {
        return new AlterLoginPasswordActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(AlterLoginPasswordActivity instance) {
        // Rejects a null target before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every call, so injecting twice may give two different
        // presenters unless the provider is scoped.
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
