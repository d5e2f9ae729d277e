/*
 * Creates NonprofitCertPresenter objects for a Dagger component. The constructor, or create(),
 * which only forwards to it, stores one MembersInjector and four Providers. get() takes one value
 * from each Provider and passes them to the presenter constructor in the order model, view,
 * RxErrorHandler, Application. It then returns whatever running the injector on that object gives
 * back. No instance is kept between calls, so two get() calls produce two separate presenters.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.NonprofitCertContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for NonprofitCertPresenter. Each get() builds a new instance from the providers, then
 * injects its members.
 */
public final class NonprofitCertPresenter_Factory implements Factory<NonprofitCertPresenter> {
  /**
   * Runs on every presenter that get() builds, and its return value, not the bare constructor
   * result, is what get() hands out.
   */
  private final MembersInjector<NonprofitCertPresenter> presenterMembersInjector;

  /**
   * Queried once per get(), so whether presenters share a model depends on the Provider passed in,
   * not on this class.
   */
  private final Provider<NonprofitCertContract.Model> modelProvider;

  private final Provider<NonprofitCertContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the references; no Provider is called until get().
   */
  public NonprofitCertPresenter_Factory(
      MembersInjector<NonprofitCertPresenter> presenterMembersInjector,
      Provider<NonprofitCertContract.Model> modelProvider,
      Provider<NonprofitCertContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // Assertions are disabled by default, so a null provider otherwise shows up only as a
    // NullPointerException in get().
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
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
  public NonprofitCertPresenter get() {
    // Member injection follows construction, so injected fields overwrite constructor-set ones.
    return MembersInjectors.injectMembers(
        presenterMembersInjector,
        new NonprofitCertPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point for the component; arguments are passed through in the constructor's order.
   */
  public static Factory<NonprofitCertPresenter> create(
      MembersInjector<NonprofitCertPresenter> presenterMembersInjector,
      Provider<NonprofitCertContract.Model> modelProvider,
      Provider<NonprofitCertContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new NonprofitCertPresenter_Factory(
        presenterMembersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
