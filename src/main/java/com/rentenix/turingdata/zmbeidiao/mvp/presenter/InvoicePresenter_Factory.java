/*
 * Supplies InvoicePresenter objects. Four Providers give the constructor its model, view,
 * RxErrorHandler and Application, and a MembersInjector runs on the object after construction.
 * Every get call goes through newInvoicePresenter and yields a new presenter, asking each provider
 * once.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceInfoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoicePresenter_Factory implements Factory<InvoicePresenter> {
    private final MembersInjector<InvoicePresenter> membersInjector;
    private final Provider<InvoiceInfoContract.Model> modelProvider;
    private final Provider<InvoiceInfoContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;

    public InvoicePresenter_Factory(MembersInjector<InvoicePresenter> membersInjector,
                                    Provider<InvoiceInfoContract.Model> modelProvider,
                                    Provider<InvoiceInfoContract.View> viewProvider,
                                    Provider<RxErrorHandler> errorHandlerProvider,
                                    Provider<Application> applicationProvider) {
        // These are Java asserts, active only with assertions enabled (for example -ea). Without
        // them a null provider is accepted here and fails only when get dereferences it.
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
    public InvoicePresenter get() {
        return newInvoicePresenter();
    }

    public InvoicePresenter newInvoicePresenter() {
        // The constructor runs before injectMembers, so fields filled by member injection are not
        // yet set while the constructor executes.
        return MembersInjectors.injectMembers(
                membersInjector, new InvoicePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get()));
    }

    /**
     * A static convenience that only passes its arguments to the constructor, with no caching.
     */
    public static Factory<InvoicePresenter> create(
            MembersInjector<InvoicePresenter> membersInjector,
            Provider<InvoiceInfoContract.Model> modelProvider,
            Provider<InvoiceInfoContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider) {
        return new InvoicePresenter_Factory(
                membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }
}
