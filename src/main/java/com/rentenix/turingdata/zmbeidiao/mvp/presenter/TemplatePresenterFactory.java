package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

/**
 * Builds a TemplatePresenter. Each call creates a new presenter, and with it a new adapter bound
 * to the view.
 */
public final class TemplatePresenterFactory implements a.a.b_2 {
    private final a.a_2<TemplatePresenter> membersInjector;
    private final javax.a.a_2<com.rentenix.turingdata.billing.mvp.contract.TemplateContract.Model> modelProvider;
    private final javax.a.a_2<com.rentenix.turingdata.billing.mvp.contract.TemplateContract.View2> viewProvider;
    private final javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;

    private final javax.a.a_2<Application> applicationProvider;

    public TemplatePresenterFactory(a.a_2<TemplatePresenter> membersInjector, javax.a.a_2<com.rentenix.turingdata.billing.mvp.contract.TemplateContract.Model> modelProvider, javax.a.a_2<com.rentenix.turingdata.billing.mvp.contract.TemplateContract.View2> viewProvider, javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider, javax.a.a_2<Application> applicationProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // and fails inside createPresenter.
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
    public Object b() {
        return createPresenter();
    }

    public TemplatePresenter createPresenter() {
        // applicationProvider is read on every call even though the TemplatePresenter constructor
        // does not keep the Application. The result of a.a.c.a is returned.
        return a.a.c.a(
                membersInjector, new TemplatePresenter(modelProvider.b(), viewProvider.b(), errorHandlerProvider.b(), applicationProvider.b()));
    }

    public static a.a.b_2<TemplatePresenter> create(a.a_2<TemplatePresenter> membersInjector, javax.a.a_2<com.rentenix.turingdata.billing.mvp.contract.TemplateContract.Model> modelProvider, javax.a.a_2<com.rentenix.turingdata.billing.mvp.contract.TemplateContract.View2> viewProvider, javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider, javax.a.a_2<Application> applicationProvider) {
        return new TemplatePresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }
}
