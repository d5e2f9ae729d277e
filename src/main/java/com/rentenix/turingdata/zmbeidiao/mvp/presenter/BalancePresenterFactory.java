/*
 * Factory for BalancePresenter written against the raw Factory type, so get is declared to return
 * Object even though it only ever returns what createPresenter builds. It holds one members
 * injector and three providers, all fixed at construction. Each build reads every provider once
 * before member injection. create returns the same kind of object typed as
 * Factory<BalancePresenter>.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

/**
 * Builds a BalancePresenter from model, view and error handler only; no Application is involved.
 * Every call makes a new instance.
 */
public final class BalancePresenterFactory implements dagger.internal.Factory {
    /**
     * Applied to each new presenter after its constructor has run.
     */
    private final dagger.MembersInjector<BalancePresenter> membersInjector;
    /**
     * Supplies the AccountContract model, the presenter's first constructor argument.
     */
    private final javax.inject.Provider<com.rentenix.turingdata.billing.mvp.contract.AccountContract.Model> modelProvider;
    private final javax.inject.Provider<com.rentenix.turingdata.billing.mvp.contract.AccountContract.View> viewProvider;
    /**
     * Supplies the error handler, the last of the three constructor arguments.
     */
    private final javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    public BalancePresenterFactory(dagger.MembersInjector<BalancePresenter> membersInjector, javax.inject.Provider<com.rentenix.turingdata.billing.mvp.contract.AccountContract.Model> modelProvider, javax.inject.Provider<com.rentenix.turingdata.billing.mvp.contract.AccountContract.View> viewProvider, javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider) {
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

    /**
     * Callers going through this raw interface get an Object and must cast it to BalancePresenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public BalancePresenter createPresenter() {
        // Each provider is read once per call, and the result of MembersInjectors.injectMembers is returned.
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector, new BalancePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get()));
    }

    /**
     * The raw-typed instance is returned as Factory<BalancePresenter> through an unchecked
     * conversion.
     */
    public static dagger.internal.Factory<BalancePresenter> create(dagger.MembersInjector<BalancePresenter> membersInjector, javax.inject.Provider<com.rentenix.turingdata.billing.mvp.contract.AccountContract.Model> modelProvider, javax.inject.Provider<com.rentenix.turingdata.billing.mvp.contract.AccountContract.View> viewProvider, javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider) {
        return new BalancePresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider);
    }
}
