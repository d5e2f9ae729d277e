/*
 * Builds a new TemplatePresenter on every request from the model, view, error handler and
 * Application providers, then passes it through the members injector. get() delegates to
 * createPresenter(), and create() is a static shortcut for the constructor.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

public final class TemplatePresenterFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<TemplatePresenter> membersInjector;
    private final javax.inject.Provider<com.rentenix.turingdata.billing.mvp.contract.TemplateContract.Model> modelProvider;
    private final javax.inject.Provider<com.rentenix.turingdata.billing.mvp.contract.TemplateContract.View> viewProvider;
    private final javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    /**
     * Each assert runs only with assertions enabled. Without them a null provider is stored and
     * shows up as a NullPointerException on the first createPresenter call.
     */
    public TemplatePresenterFactory(dagger.MembersInjector<TemplatePresenter> membersInjector, javax.inject.Provider<com.rentenix.turingdata.billing.mvp.contract.TemplateContract.Model> modelProvider, javax.inject.Provider<com.rentenix.turingdata.billing.mvp.contract.TemplateContract.View> viewProvider, javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider) {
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
    public Object get() {
        return createPresenter();
    }

    public TemplatePresenter createPresenter() {
        // applicationProvider is read on every call even though the TemplatePresenter constructor
        // does not keep the Application. The result of MembersInjectors.injectMembers is returned.
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector, new TemplatePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get()));
    }

    /**
     * Takes the same arguments in the same order as the constructor and only wraps them in a new
     * TemplatePresenterFactory.
     */
    public static dagger.internal.Factory<TemplatePresenter> create(dagger.MembersInjector<TemplatePresenter> membersInjector, javax.inject.Provider<com.rentenix.turingdata.billing.mvp.contract.TemplateContract.Model> modelProvider, javax.inject.Provider<com.rentenix.turingdata.billing.mvp.contract.TemplateContract.View> viewProvider, javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider) {
        return new TemplatePresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }
}
