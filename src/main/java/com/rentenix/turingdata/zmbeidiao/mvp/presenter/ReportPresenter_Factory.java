/*
 * Supplies ReportPresenter instances to Dagger. A MembersInjector and one Provider for each
 * constructor argument are stored. Each get() constructs a new presenter, which also binds its
 * adapter to the view, and then runs member injection.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.OrderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  private final MembersInjector<ReportPresenter> membersInjector;
  private final Provider<OrderContract.ReportModel> model;
  private final Provider<OrderContract.ReportView> rootView;
  private final Provider<RxErrorHandler> errorHandler;
  private final Provider<Application> application;

  public ReportPresenter_Factory(
      MembersInjector<ReportPresenter> membersInjector,
      Provider<OrderContract.ReportModel> model,
      Provider<OrderContract.ReportView> rootView,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application) {
    // The null checks take effect only when Java assertions are enabled. Otherwise a null is kept
    // until get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert model != null;
    this.model = model;
    assert rootView != null;
    this.rootView = rootView;
    assert errorHandler != null;
    this.errorHandler = errorHandler;
    assert application != null;
    this.application = application;
  }

  @Override
  public ReportPresenter get() {
    // No instance is cached. Each call yields a new presenter.
    return createInstance();
  }

  public ReportPresenter createInstance() {
    // The constructor runs before injectMembers, so injected members are not yet set while it
    // runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ReportPresenter(model.get(), rootView.get(), errorHandler.get(), application.get()));
  }

  /**
   * Static entry point that wraps the five dependencies and calls none of the providers.
   */
  public static Factory<ReportPresenter> create(
      MembersInjector<ReportPresenter> membersInjector,
      Provider<OrderContract.ReportModel> model,
      Provider<OrderContract.ReportView> rootView,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application) {
    return new ReportPresenter_Factory(
        membersInjector, model, rootView, errorHandler, application);
  }
}
