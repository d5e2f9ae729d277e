/*
 * Fills the injected members of an InvoiceDetailActivity. create() wraps the given Provider, and
 * each injectMembers call takes an InvoiceDetailPresenter from it for the activity.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.InvoiceDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for InvoiceDetailActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class InvoiceDetailActivityMembersInjector implements MembersInjector<InvoiceDetailActivity> {
    private final Provider<InvoiceDetailPresenter> provider;

    public InvoiceDetailActivityMembersInjector(Provider<InvoiceDetailPresenter> provider) {
        // Checked only when Java assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<InvoiceDetailActivity> create(
            Provider<InvoiceDetailPresenter> provider) {
        return new InvoiceDetailActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(InvoiceDetailActivity instance) {
        // Rejects a null target before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every call, so injecting twice may give two different
        // presenters unless the provider is scoped.
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
