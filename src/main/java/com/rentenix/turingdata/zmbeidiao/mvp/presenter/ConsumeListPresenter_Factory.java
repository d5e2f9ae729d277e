/*
 * Builds ConsumeListPresenter instances for dependency injection. Each call to get or
 * createPresenter takes one value from each of the four providers and passes them to the presenter
 * constructor. It then runs the members injector on the new instance before returning it. The
 * static create method wraps the same five arguments in a new factory.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.ConsumeListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConsumeListPresenter_Factory implements Factory {
    /**
     * Runs on each presenter after construction, so any members it injects land on an object whose
     * constructor has already bound the adapter to the view.
     */
    private final MembersInjector<ConsumeListPresenter> membersInjector;

    private final Provider<ConsumeListContract.Model> modelProvider;

    private final Provider<ConsumeListContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    @Override
    public Object get() {
        // Delegates to createPresenter, so each get yields a newly built presenter rather than a
        // cached one.
        return createPresenter();
    }

    public ConsumeListPresenter_Factory(
            MembersInjector<ConsumeListPresenter> membersInjector,
            Provider<ConsumeListContract.Model> modelProvider,
            Provider<ConsumeListContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider) {
        // These assert checks run only when the JVM has assertions enabled; without that, a null
        // argument is stored as it is.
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

    public ConsumeListPresenter createPresenter() {
        // Providers are read in the order of the constructor's parameters: model, view, error
        // handler, then application.
        return MembersInjectors.injectMembers(
                membersInjector,
                new ConsumeListPresenter(
                        modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get()));
    }

    public static Factory<ConsumeListPresenter> create(
            MembersInjector<ConsumeListPresenter> membersInjector,
            Provider<ConsumeListContract.Model> modelProvider,
            Provider<ConsumeListContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider) {
        // Takes the same arguments in the same order as the constructor.
        return new ConsumeListPresenter_Factory(
                membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }
}
