/*
 * Dagger factory that builds an AddressPresenter from four providers and then runs member
 * injection on it. create only wraps the constructor, and get builds a new presenter on every
 * call, taking a fresh value from each provider.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceAddressContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressPresenterFactory implements Factory<AddressPresenter> {
    /**
     * Applied after construction, so injected members are set only once the constructor, including
     * its binding of the adapter to the view, has finished.
     */
    private final MembersInjector<AddressPresenter> membersInjector;

    private final Provider<InvoiceAddressContract.Model> modelProvider;

    private final Provider<InvoiceAddressContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    public AddressPresenterFactory(
            MembersInjector<AddressPresenter> membersInjector, Provider<InvoiceAddressContract.Model> modelProvider, Provider<InvoiceAddressContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {

        // These checks run only when Java assertions are enabled; otherwise a null provider is
        // stored and throws when get first calls it.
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
    public AddressPresenter get() {

        // Arguments are evaluated left to right, so the providers are queried in the order model,
        // view, error handler, application, and the same instance that was injected is returned.
        return MembersInjectors.injectMembers(
                membersInjector,
                new AddressPresenter(
                        modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get()));
    }

    public static Factory<AddressPresenter> create(
            MembersInjector<AddressPresenter> membersInjector, Provider<InvoiceAddressContract.Model> modelProvider, Provider<InvoiceAddressContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        return new AddressPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }
}
