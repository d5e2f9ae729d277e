package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new InvoiceListPresenter2 on each get(), taking every dependency fresh from its
 * provider.
 */
public final class InvoiceListPresenterFactory implements Factory<InvoiceListPresenter2> {
    private final MembersInjector<InvoiceListPresenter2> membersInjector;

    private final Provider<InvoiceListContract.Model> modelProvider;

    private final Provider<InvoiceListContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    public InvoiceListPresenterFactory(
            MembersInjector<InvoiceListPresenter2> membersInjector, Provider<InvoiceListContract.Model> modelProvider, Provider<InvoiceListContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {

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

    @Override
    public InvoiceListPresenter2 get() {

        // The constructor runs first, and then the members injector fills injected fields and
        // methods on the new instance.
        return MembersInjectors.injectMembers(
                membersInjector,
                new InvoiceListPresenter2(
                        modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get()));
    }

    /**
     * Static entry point with the same effect as calling the constructor.
     */
    public static Factory<InvoiceListPresenter2> create(
            MembersInjector<InvoiceListPresenter2> membersInjector, Provider<InvoiceListContract.Model> modelProvider, Provider<InvoiceListContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        return new InvoiceListPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }
}
