package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

/**
 * Builds a BalancePresenter from model, view and error handler only; no Application is involved.
 * Every call makes a new instance.
 */
public final class InnerPresenterFactory implements a.a.b_2 {
    private final a.a_2<BalancePresenter> membersInjector;
    private final javax.a.a_2<com.rentenix.turingdata.billing.mvp.contract.AccountContract.Model> modelProvider;
    private final javax.a.a_2<com.rentenix.turingdata.billing.mvp.contract.AccountContract.View2> viewProvider;
    private final javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;

    public InnerPresenterFactory(a.a_2<BalancePresenter> membersInjector, javax.a.a_2<com.rentenix.turingdata.billing.mvp.contract.AccountContract.Model> modelProvider, javax.a.a_2<com.rentenix.turingdata.billing.mvp.contract.AccountContract.View2> viewProvider, javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider) {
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
    }

    @Override
    public Object b() {
        return createPresenter();
    }

    public BalancePresenter createPresenter() {
        // Each provider is read once per call, and the result of a.a.c.a is returned.
        return a.a.c.a(
                membersInjector, new BalancePresenter(modelProvider.b(), viewProvider.b(), errorHandlerProvider.b()));
    }

    public static a.a.b_2<BalancePresenter> create(a.a_2<BalancePresenter> membersInjector, javax.a.a_2<com.rentenix.turingdata.billing.mvp.contract.AccountContract.Model> modelProvider, javax.a.a_2<com.rentenix.turingdata.billing.mvp.contract.AccountContract.View2> viewProvider, javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider) {
        return new InnerPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider);
    }
}
