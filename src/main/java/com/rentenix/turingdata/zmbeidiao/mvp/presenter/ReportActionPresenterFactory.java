/*
 * Creates ReportActionPresenter objects for a Dagger component. Its fields pair one
 * MembersInjector with five Providers: model, view, RxErrorHandler, Application and CacheManager.
 * get() delegates to the public createInstance(), which draws one value from each Provider and
 * passes them to the presenter constructor in that order. createInstance() returns the object
 * after member injection, so both entry points behave the same.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.library.cache.CacheManager;
import com.rentenix.turingdata.billing.mvp.contract.ReportExportContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ReportActionPresenter on every get(); nothing is cached, so each call pulls fresh
 * values from all five providers.
 */
public final class ReportActionPresenterFactory implements Factory<ReportActionPresenter> {
  /**
   * Despite the name, this is the MembersInjector applied after construction, not a Provider.
   */
  private final MembersInjector<ReportActionPresenter> authPresenterProvider;

  /**
   * Supplies the ReportExportContract.Model, the first constructor argument.
   */
  private final Provider<ReportExportContract.Model> authServiceProvider;

  private final Provider<ReportExportContract.View> authViewProvider;

  /**
   * Fetched again on each creation, and its value is handed to the new presenter.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Fetched last, after the Application, matching the presenter constructor's final parameter.
   */
  private final Provider<CacheManager> cacheProvider;

  /**
   * Only stores references; no Provider is called until get() or createInstance().
   */
  public ReportActionPresenterFactory(
      MembersInjector<ReportActionPresenter> authPresenterProvider,
      Provider<ReportExportContract.Model> authServiceProvider,
      Provider<ReportExportContract.View> authViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<CacheManager> cacheProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // only fails once get() calls it.
    assert authPresenterProvider != null;
    this.authPresenterProvider = authPresenterProvider;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert authViewProvider != null;
    this.authViewProvider = authViewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ReportActionPresenter get() {
    // All creation logic lives in createInstance(), so get() and a direct createInstance() call
    // both return a new, equivalent presenter.
    return createInstance();
  }

  /**
   * Constructor dependencies are fetched first, in parameter order, and members are injected into
   * the finished object afterwards, so injected fields are still unset while the constructor runs.
   */
  public ReportActionPresenter createInstance() {
    return MembersInjectors.injectMembers(
        authPresenterProvider,
        new ReportActionPresenter(
            authServiceProvider.get(),
            authViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            cacheProvider.get()));
  }

  /**
   * Static entry point that returns the factory as a plain Factory, so callers depend only on that
   * interface.
   */
  public static Factory<ReportActionPresenter> create(
      MembersInjector<ReportActionPresenter> authPresenterProvider,
      Provider<ReportExportContract.Model> authServiceProvider,
      Provider<ReportExportContract.View> authViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<CacheManager> cacheProvider) {
    // Forwards its six arguments unchanged, and in the same order, to the constructor.
    return new ReportActionPresenterFactory(
        authPresenterProvider,
        authServiceProvider,
        authViewProvider,
        errorHandlerProvider,
        applicationProvider,
        cacheProvider);
  }
}
