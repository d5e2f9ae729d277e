/*
 * Implements the raw Factory type, so get is declared to return Object; create still hands the
 * instance back as Factory<ConfigerPresenter>. Every get call builds a new presenter. Because that
 * presenter's constructor binds a fresh adapter to the provided view, each build rebinds the view.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.VersionContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ConfigerPresenter from four providers, then runs member injection on the new instance.
 */
public final class ConfigerPresenter_Factory implements Factory {
    /**
     * Applied to each presenter after its constructor, including the adapter binding, has
     * finished.
     */
    private final MembersInjector<ConfigerPresenter> membersInjector;

    /**
     * Supplies the model, the first constructor argument.
     */
    private final Provider<VersionContract.Model> modelProvider;

    /**
     * Supplies the view. The presenter's constructor calls it immediately to bind its adapter, so
     * it must be ready before get.
     */
    private final Provider<VersionContract.View> viewProvider;

    /**
     * Supplies the error handler that the presenter's subscribers are built on.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * Supplies the Application later used to store the credit business mode.
     */
    private final Provider<Application> applicationProvider;

    /**
     * Raw return type: callers receive an Object and must cast it to ConfigerPresenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public ConfigerPresenter_Factory(
            MembersInjector<ConfigerPresenter> membersInjector,
            Provider<VersionContract.Model> modelProvider,
            Provider<VersionContract.View> viewProvider,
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
     * The constructor runs before member injection. Injected fields are therefore not yet set
     * while the constructor binds the adapter to the view.
     */
    public ConfigerPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new ConfigerPresenter(
                        modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get()));
    }

    /**
     * Static entry point that wraps the same five dependencies in a new factory.
     */
    public static Factory<ConfigerPresenter> create(
            MembersInjector<ConfigerPresenter> membersInjector,
            Provider<VersionContract.Model> modelProvider,
            Provider<VersionContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider) {
        // Returned as Factory<ConfigerPresenter> through an unchecked conversion from the raw
        // type.
        return new ConfigerPresenter_Factory(
                membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }
}
