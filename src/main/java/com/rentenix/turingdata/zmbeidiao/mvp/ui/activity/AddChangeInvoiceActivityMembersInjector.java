/*
 * Fills the injected members of an AddChangeInvoiceActivity. create() wraps the given Provider,
 * and each injectMembers call takes an AddChangeInvoicePresenter from it for the activity.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.AddChangeInvoicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for AddChangeInvoiceActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class AddChangeInvoiceActivityMembersInjector implements MembersInjector<AddChangeInvoiceActivity> {
    private final Provider<AddChangeInvoicePresenter> provider;

    public AddChangeInvoiceActivityMembersInjector(Provider<AddChangeInvoicePresenter> provider) {
        // Checked only when Java assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<AddChangeInvoiceActivity> create(
            Provider<AddChangeInvoicePresenter> provider) {
        return new AddChangeInvoiceActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(AddChangeInvoiceActivity instance) {
        // Rejects a null target before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every call, so injecting twice may give two different
        // presenters unless the provider is scoped.
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
