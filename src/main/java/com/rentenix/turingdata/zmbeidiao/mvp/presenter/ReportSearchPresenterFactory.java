/*
 * Builds ReportSearchPresenter objects for Dagger. Each get() asks the four providers for a Model,
 * View, RxErrorHandler and Application, in that order, and passes them to the presenter's
 * constructor. It then hands the new object to the MembersInjector so its injected fields are
 * filled before it is returned. A component obtains the factory through the static create(); the
 * constructor only stores the five collaborators.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.ReportSearchContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportSearchPresenterFactory implements Factory<ReportSearchPresenter> {
  /**
   * Despite its name this field is the MembersInjector applied after construction, not a Provider.
   */
  private final MembersInjector<ReportSearchPresenter> reportPresenterProvider;

  private final Provider<ReportSearchContract.Model> reportServiceProvider;

  private final Provider<ReportSearchContract.View> reportViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public ReportSearchPresenterFactory(
      MembersInjector<ReportSearchPresenter> reportPresenterProvider,
      Provider<ReportSearchContract.Model> reportServiceProvider,
      Provider<ReportSearchContract.View> reportViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null argument is
    // stored, and the NullPointerException comes later, on the first get().
    assert reportPresenterProvider != null;
    this.reportPresenterProvider = reportPresenterProvider;
    assert reportServiceProvider != null;
    this.reportServiceProvider = reportServiceProvider;
    assert reportViewProvider != null;
    this.reportViewProvider = reportViewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReportSearchPresenter get() {
    return createInstance();
  }

  /**
   * Nothing is cached here: every call builds a new presenter with fresh values from each
   * provider, so any sharing depends on how those providers are scoped.
   */
  public ReportSearchPresenter createInstance() {
    return MembersInjectors.injectMembers(
        reportPresenterProvider,
        new ReportSearchPresenter(
            reportServiceProvider.get(),
            reportViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<ReportSearchPresenter> create(
      MembersInjector<ReportSearchPresenter> reportPresenterProvider,
      Provider<ReportSearchContract.Model> reportServiceProvider,
      Provider<ReportSearchContract.View> reportViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ReportSearchPresenterFactory(
        reportPresenterProvider,
        reportServiceProvider,
        reportViewProvider,
        errorHandlerProvider,
        applicationProvider);
  }
}
