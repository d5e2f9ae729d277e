package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

/**
 * Builds a CertPresenter from four providers plus membersInjector. Nothing is cached, so every
 * createPresenter call makes a new instance.
 */
public final class ProfilePresenterFactory implements a.a.b_2 {
    private final a.a_2<CertPresenter> membersInjector;
    private final javax.a.a_2<com.rentenix.turingdata.billing.mvp.contract.CertificationContract.CertificationModel> modelProvider;
    private final javax.a.a_2<com.rentenix.turingdata.billing.mvp.contract.CertificationContract.CertificationView> viewProvider;
    private final javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;

    private final javax.a.a_2<Application> applicationProvider;

    public ProfilePresenterFactory(a.a_2<CertPresenter> membersInjector, javax.a.a_2<com.rentenix.turingdata.billing.mvp.contract.CertificationContract.CertificationModel> modelProvider, javax.a.a_2<com.rentenix.turingdata.billing.mvp.contract.CertificationContract.CertificationView> viewProvider, javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider, javax.a.a_2<Application> applicationProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null argument is stored
        // here and fails only when createPresenter dereferences it.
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

    public CertPresenter createPresenter() {
        // Each provider is read once per call, in constructor argument order. The new presenter
        // and membersInjector are passed to a.a.c.a, and its result is returned.
        return a.a.c.a(
                membersInjector, new CertPresenter(modelProvider.b(), viewProvider.b(), errorHandlerProvider.b(), applicationProvider.b()));
    }

    public static a.a.b_2<CertPresenter> create(a.a_2<CertPresenter> membersInjector, javax.a.a_2<com.rentenix.turingdata.billing.mvp.contract.CertificationContract.CertificationModel> modelProvider, javax.a.a_2<com.rentenix.turingdata.billing.mvp.contract.CertificationContract.CertificationView> viewProvider, javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider, javax.a.a_2<Application> applicationProvider) {
        return new ProfilePresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }
}
