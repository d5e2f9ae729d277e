package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.ReportSearchContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportPresenterFactory2 implements Factory<ReportPresenter3> {
  private final MembersInjector<ReportPresenter3> reportPresenterProvider;

  private final Provider<ReportSearchContract.Model> reportServiceProvider;

  private final Provider<ReportSearchContract.View> reportViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public ReportPresenterFactory2(
      MembersInjector<ReportPresenter3> reportPresenterProvider,
      Provider<ReportSearchContract.Model> reportServiceProvider,
      Provider<ReportSearchContract.View> reportViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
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
  public ReportPresenter3 get() {
    return createInstance();
  }

  public ReportPresenter3 createInstance() {
    return MembersInjectors.injectMembers(
        reportPresenterProvider,
        new ReportPresenter3(
            reportServiceProvider.get(),
            reportViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<ReportPresenter3> create(
      MembersInjector<ReportPresenter3> reportPresenterProvider,
      Provider<ReportSearchContract.Model> reportServiceProvider,
      Provider<ReportSearchContract.View> reportViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ReportPresenterFactory2(
        reportPresenterProvider,
        reportServiceProvider,
        reportViewProvider,
        errorHandlerProvider,
        applicationProvider);
  }
}
