/*
 * Dagger-style factory for the password recovery presenter. Each get pulls a new value from all
 * four constructor providers, builds a presenter, and passes it through the members injector
 * before returning it. The static create method wraps the same arguments in a new factory.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.ForgetPasswordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ForgetPasswordPresenter from four providers, then runs member injection on the new instance.
 */
public final class ForgetPasswordPresenter_Factory implements Factory {
    /**
     * This injector is applied after construction, so fields it fills are not set while the
     * constructor runs.
     */
    private final MembersInjector<ForgetPasswordPresenter> membersInjector;

    private final Provider<ForgetPasswordContract.Model> modelProvider;

    private final Provider<ForgetPasswordContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * get has the raw Factory signature and returns Object. It delegates to the typed
     * createPresenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public ForgetPasswordPresenter_Factory(
            MembersInjector<ForgetPasswordPresenter> membersInjector,
            Provider<ForgetPasswordContract.Model> modelProvider,
            Provider<ForgetPasswordContract.View> viewProvider,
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
     * The constructor runs before member injection, so injected fields are not yet set inside the
     * constructor.
     */
    public ForgetPasswordPresenter createPresenter() {
        // Providers are queried on every call, so whether instances are shared depends only on how
        // each provider is scoped.
        return MembersInjectors.injectMembers(
                membersInjector,
                new ForgetPasswordPresenter(
                        modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get()));
    }

    /**
     * Static entry point that wraps the same five dependencies in a new factory.
     */
    public static Factory<ForgetPasswordPresenter> create(
            MembersInjector<ForgetPasswordPresenter> membersInjector,
            Provider<ForgetPasswordContract.Model> modelProvider,
            Provider<ForgetPasswordContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider) {
        // This has the same effect as the public constructor. It only returns the factory under
        // the Factory interface type.
        return new ForgetPasswordPresenter_Factory(
                membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }
}
