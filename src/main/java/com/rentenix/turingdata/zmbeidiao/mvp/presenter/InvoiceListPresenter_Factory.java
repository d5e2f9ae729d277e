/*
 * Builds InvoiceListPresenter objects from four Providers that feed the constructor, plus a
 * MembersInjector applied to the new object afterwards. get delegates to newInvoiceListPresenter,
 * so each call creates a fresh presenter and calls each provider's get once; create is a static
 * wrapper around the constructor.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceListPresenter_Factory implements Factory<InvoiceListPresenter> {
    private final MembersInjector<InvoiceListPresenter> membersInjector;
    private final Provider<InvoiceRecordContract.Model> modelProvider;
    private final Provider<InvoiceRecordContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;

    public InvoiceListPresenter_Factory(MembersInjector<InvoiceListPresenter> membersInjector,
                                        Provider<InvoiceRecordContract.Model> modelProvider,
                                        Provider<InvoiceRecordContract.View> viewProvider,
                                        Provider<RxErrorHandler> errorHandlerProvider,
                                        Provider<Application> applicationProvider) {
        // These null checks are Java assert statements and run only when assertions are enabled,
        // for example with -ea. Otherwise a null provider is stored and fails once get
        // dereferences it.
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
    public InvoiceListPresenter get() {
        return newInvoiceListPresenter();
    }

    public InvoiceListPresenter newInvoiceListPresenter() {
        // Constructs first and injects second, so constructor logic runs before any member
        // injection; callers receive the result of injectMembers.
        return MembersInjectors.injectMembers(
                membersInjector, new InvoiceListPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get()));
    }

    /**
     * Forwards its arguments to the constructor and keeps nothing of its own.
     */
    public static Factory<InvoiceListPresenter> create(
            MembersInjector<InvoiceListPresenter> membersInjector,
            Provider<InvoiceRecordContract.Model> modelProvider,
            Provider<InvoiceRecordContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider) {
        return new InvoiceListPresenter_Factory(
                membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }
}
