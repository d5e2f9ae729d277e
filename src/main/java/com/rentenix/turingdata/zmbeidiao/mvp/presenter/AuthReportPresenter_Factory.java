/*
 * A Dagger factory that builds an AuthReportPresenter. It keeps one Provider for each constructor
 * argument plus a members injector. Each get() call constructs a new presenter from the providers'
 * current values, runs it through the members injector, and returns it. The static create method
 * only wraps the constructor.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.library.imageloader.ImageLoader;
import com.rentenix.turingdata.billing.mvp.contract.StuffContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthReportPresenter_Factory
    implements Factory<AuthReportPresenter> {
  private final MembersInjector<AuthReportPresenter> presenterMembersInjector;

  private final Provider<StuffContract.Model> modelProvider;

  private final Provider<StuffContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public AuthReportPresenter_Factory(
      MembersInjector<AuthReportPresenter> presenterMembersInjector,
      Provider<StuffContract.Model> modelProvider,
      Provider<StuffContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // These null checks run only when Java assertions are enabled at runtime; otherwise each
    // argument is stored unchecked.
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
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public AuthReportPresenter get() {
    // Provider values are requested in constructor-argument order: model, view, handler,
    // application, then image loader. injectMembers applies field injection to the new instance
    // and returns that same instance.
    return MembersInjectors.injectMembers(
        presenterMembersInjector,
        new AuthReportPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get()));
  }

  public static Factory<AuthReportPresenter> create(
      MembersInjector<AuthReportPresenter> presenterMembersInjector,
      Provider<StuffContract.Model> modelProvider,
      Provider<StuffContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new AuthReportPresenter_Factory(
        presenterMembersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider);
  }
}
