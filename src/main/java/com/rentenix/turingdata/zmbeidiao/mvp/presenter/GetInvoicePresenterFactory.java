/*
 * Dagger-style factory for the invoice list presenter. It stores a members injector and four
 * providers, and each get builds a presenter from fresh provider values and then injects it.
 * Unlike the other factories here, it implements the typed Factory interface, so get returns the
 * presenter directly.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new GetInvoicePresenter on each get(), taking every dependency fresh from its
 * provider.
 */
public final class GetInvoicePresenterFactory implements Factory<GetInvoicePresenter> {
    /**
     * This injector is applied to every presenter after construction.
     */
    private final MembersInjector<GetInvoicePresenter> membersInjector;

    private final Provider<InvoiceListContract.Model> modelProvider;

    private final Provider<InvoiceListContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    public GetInvoicePresenterFactory(
            MembersInjector<GetInvoicePresenter> membersInjector, Provider<InvoiceListContract.Model> modelProvider, Provider<InvoiceListContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {

        // These asserts only run when Java assertions are enabled. Otherwise a null provider is
        // stored and fails later in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    /**
     * No instance is cached. Each call constructs and injects a separate presenter.
     */
    @Override
    public GetInvoicePresenter get() {

        // The constructor runs first, and then the members injector fills injected fields and
        // methods on the new instance.
        return MembersInjectors.injectMembers(
                membersInjector,
                new GetInvoicePresenter(
                        modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get()));
    }

    /**
     * Static entry point with the same effect as calling the constructor.
     */
    public static Factory<GetInvoicePresenter> create(
            MembersInjector<GetInvoicePresenter> membersInjector, Provider<InvoiceListContract.Model> modelProvider, Provider<InvoiceListContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        // Arguments are forwarded in the same order the constructor declares them.
        return new GetInvoicePresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }
}
