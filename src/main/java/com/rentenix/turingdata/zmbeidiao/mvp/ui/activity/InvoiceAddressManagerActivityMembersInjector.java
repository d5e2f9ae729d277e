/*
 * Fills the injected members of an InvoiceAddressManagerActivity. create() wraps the given
 * Provider, and each injectMembers call takes an AddressPresenter from it for the activity.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.AddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for InvoiceAddressManagerActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class InvoiceAddressManagerActivityMembersInjector implements MembersInjector<InvoiceAddressManagerActivity> {
    private final Provider<AddressPresenter> provider;

    public InvoiceAddressManagerActivityMembersInjector(Provider<AddressPresenter> provider) {
        // Checked only when Java assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<InvoiceAddressManagerActivity> create(
            Provider<AddressPresenter> provider) {
        return new InvoiceAddressManagerActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(InvoiceAddressManagerActivity instance) {
        // Rejects a null target before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every call, so injecting twice may give two different
        // presenters unless the provider is scoped.
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
