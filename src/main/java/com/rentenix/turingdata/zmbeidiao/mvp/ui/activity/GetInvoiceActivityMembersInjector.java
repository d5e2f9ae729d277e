/*
 * Fills the injected members of a GetInvoiceActivity. create() wraps the given Provider, and each
 * injectMembers call takes a GetInvoicePresenter from it for the activity.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.GetInvoicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for GetInvoiceActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class GetInvoiceActivityMembersInjector implements MembersInjector<GetInvoiceActivity> {
    private final Provider<GetInvoicePresenter> provider;

    public GetInvoiceActivityMembersInjector(Provider<GetInvoicePresenter> provider) {
        // Checked only when Java assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<GetInvoiceActivity> create(
            Provider<GetInvoicePresenter> provider) {
        return new GetInvoiceActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(GetInvoiceActivity instance) {
        // Rejects a null target before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every call, so injecting twice may give two different
        // presenters unless the provider is scoped.
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
