/*
 * Produces LocationPresenter objects from four Providers for the constructor arguments, plus a
 * MembersInjector applied after construction. get forwards to newLocationPresenter, so each call
 * yields a new presenter, which binds its adapter to the provided view during construction.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.LocationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
    private final MembersInjector<LocationPresenter> membersInjector;
    private final Provider<LocationContract.Model> modelProvider;
    private final Provider<LocationContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;

    public LocationPresenter_Factory(MembersInjector<LocationPresenter> membersInjector,
                                     Provider<LocationContract.Model> modelProvider,
                                     Provider<LocationContract.View> viewProvider,
                                     Provider<RxErrorHandler> errorHandlerProvider,
                                     Provider<Application> applicationProvider) {
        // These are assert statements only, evaluated when assertions are enabled, such as with
        // -ea. Otherwise a null provider is kept and fails once get dereferences it.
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
    public LocationPresenter get() {
        return newLocationPresenter();
    }

    public LocationPresenter newLocationPresenter() {
        // Injection runs on the presenter after its constructor has already called
        // view.bindLocationAdapter, so that call cannot depend on member-injected fields.
        return MembersInjectors.injectMembers(
                membersInjector, new LocationPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get()));
    }

    /**
     * A static helper that passes its arguments straight to the constructor and caches nothing.
     */
    public static Factory<LocationPresenter> create(
            MembersInjector<LocationPresenter> membersInjector,
            Provider<LocationContract.Model> modelProvider,
            Provider<LocationContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider) {
        return new LocationPresenter_Factory(
                membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }
}
