/*
 * Builds CertPresenter instances for dagger from five injected dependencies. A caller obtains the
 * factory through create or the constructor, which stores one MembersInjector and four providers.
 * Each get call goes through createPresenter, which pulls the model, view, RxErrorHandler and
 * Application from their providers, constructs the presenter and then runs member injection on it.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

public final class CertPresenterFactory implements dagger.internal.Factory {
    /**
     * Applied to each presenter after its constructor has run, so member injection always sees a
     * fully constructed object.
     */
    private final dagger.MembersInjector<CertPresenter> membersInjector;
    private final javax.inject.Provider<com.rentenix.turingdata.billing.mvp.contract.CertificationContract.CertificationModel> modelProvider;
    private final javax.inject.Provider<com.rentenix.turingdata.billing.mvp.contract.CertificationContract.CertificationView> viewProvider;
    private final javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    /**
     * The null checks are Java assert statements, so they run only when the JVM has assertions
     * enabled; otherwise a null provider is stored and fails only when createPresenter calls its
     * get().
     */
    public CertPresenterFactory(dagger.MembersInjector<CertPresenter> membersInjector, javax.inject.Provider<com.rentenix.turingdata.billing.mvp.contract.CertificationContract.CertificationModel> modelProvider, javax.inject.Provider<com.rentenix.turingdata.billing.mvp.contract.CertificationContract.CertificationView> viewProvider, javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider) {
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
     * Holds no cache, so every get() returns a newly built CertPresenter with fresh provider
     * values.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public CertPresenter createPresenter() {
        // Each provider is read once per call, in constructor argument order. The new presenter
        // and membersInjector are passed to MembersInjectors.injectMembers, and its result is returned.
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector, new CertPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get()));
    }

    /**
     * Same as calling the constructor, but the result is typed as Factory<CertPresenter> for
     * callers that want the generic type.
     */
    public static dagger.internal.Factory<CertPresenter> create(dagger.MembersInjector<CertPresenter> membersInjector, javax.inject.Provider<com.rentenix.turingdata.billing.mvp.contract.CertificationContract.CertificationModel> modelProvider, javax.inject.Provider<com.rentenix.turingdata.billing.mvp.contract.CertificationContract.CertificationView> viewProvider, javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider) {
        return new CertPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }
}
