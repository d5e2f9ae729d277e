/*
 * Dagger-style factory for the address confirmation presenter. It keeps one provider per
 * constructor argument plus a members injector. Every get asks all the providers again and builds
 * a new presenter, so nothing is cached between calls. create is a static shortcut that returns a
 * new factory.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ConfirmAddressPresenter from four providers, then runs member injection on the new instance.
 */
public final class ConfirmAddressPresenter_Factory implements Factory {
    /**
     * The injector runs on each new presenter after its constructor returns.
     */
    private final MembersInjector<ConfirmAddressPresenter> membersInjector;

    private final Provider<InvoiceContract.Model> modelProvider;

    private final Provider<InvoiceContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Because the class implements the raw Factory type, this returns Object. Callers that need
     * the typed presenter can use createPresenter directly.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public ConfirmAddressPresenter_Factory(
            MembersInjector<ConfirmAddressPresenter> membersInjector,
            Provider<InvoiceContract.Model> modelProvider,
            Provider<InvoiceContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider) {
        // These asserts only run when Java assertions are enabled. Otherwise a null provider shows
        // up later, in createPresenter.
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
     * The constructor runs before member injection, so injected fields are not yet set inside the
     * constructor.
     */
    public ConfirmAddressPresenter createPresenter() {
        // Each provider is read once per call, in constructor argument order: model, view, error
        // handler, application.
        return MembersInjectors.injectMembers(
                membersInjector,
                new ConfirmAddressPresenter(
                        modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get()));
    }

    /**
     * Static entry point that wraps the same five dependencies in a new factory.
     */
    public static Factory<ConfirmAddressPresenter> create(
            MembersInjector<ConfirmAddressPresenter> membersInjector,
            Provider<InvoiceContract.Model> modelProvider,
            Provider<InvoiceContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider) {
        // This does the same as calling the constructor, with the dependencies passed in the same
        // order.
        return new ConfirmAddressPresenter_Factory(
                membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }
}
