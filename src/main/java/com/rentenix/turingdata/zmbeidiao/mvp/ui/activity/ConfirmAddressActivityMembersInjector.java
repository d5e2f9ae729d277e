/*
 * Fills the injected members of a ConfirmAddressActivity. create() wraps the given Provider, and
 * each injectMembers call takes a ConfirmAddressPresenter from it for the activity.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ConfirmAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for ConfirmAddressActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class ConfirmAddressActivityMembersInjector implements MembersInjector<ConfirmAddressActivity> {
    private final Provider<ConfirmAddressPresenter> provider;

    public ConfirmAddressActivityMembersInjector(Provider<ConfirmAddressPresenter> provider) {
        // Checked only when Java assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<ConfirmAddressActivity> create(
            Provider<ConfirmAddressPresenter> provider) {
        return new ConfirmAddressActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(ConfirmAddressActivity instance) {
        // Rejects a null target before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every call, so injecting twice may give two different
        // presenters unless the provider is scoped.
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
