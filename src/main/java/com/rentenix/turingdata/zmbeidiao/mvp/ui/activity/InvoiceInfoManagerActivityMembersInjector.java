/*
 * Supplies InvoiceInfoManagerActivity's presenter when Dagger injects it; create and the
 * constructor only store the provider, and injectMembers does the work for each activity instance.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.InvoicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for InvoiceInfoManagerActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class InvoiceInfoManagerActivityMembersInjector implements MembersInjector<InvoiceInfoManagerActivity> {
    private final Provider<InvoicePresenter> provider;

    public InvoiceInfoManagerActivityMembersInjector(Provider<InvoicePresenter> provider) {
        // Java assertions are off unless enabled, so without them a null provider is stored as is.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<InvoiceInfoManagerActivity> create(
            Provider<InvoicePresenter> provider) {
        return new InvoiceInfoManagerActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(InvoiceInfoManagerActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The Provider itself is handed over, not a presenter instance.
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
