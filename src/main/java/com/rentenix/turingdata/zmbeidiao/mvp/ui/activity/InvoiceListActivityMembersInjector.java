/*
 * Supplies InvoiceListActivity's presenter when Dagger injects it; create and the constructor only
 * keep the provider, and injectMembers applies it to each activity instance.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.InvoiceListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for InvoiceListActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class InvoiceListActivityMembersInjector implements MembersInjector<InvoiceListActivity> {
    private final Provider<InvoiceListPresenter> provider;

    public InvoiceListActivityMembersInjector(Provider<InvoiceListPresenter> provider) {
        // Java assertions are off unless enabled, so without them a null provider is kept as is.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<InvoiceListActivity> create(
            Provider<InvoiceListPresenter> provider) {
        return new InvoiceListActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(InvoiceListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The Provider itself is passed on, not a presenter instance.
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
