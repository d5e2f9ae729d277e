/*
 * Supplies NonprofitPresenter instances to Dagger. The factory stores a Provider for each of the
 * four constructor arguments plus a MembersInjector. Each get() builds a new presenter from
 * freshly pulled provider values and runs member injection on it before returning it.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.NonprofitContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NonprofitPresenter_Factory implements Factory<NonprofitPresenter> {
  private final MembersInjector<NonprofitPresenter> membersInjector;
  private final Provider<NonprofitContract.NonprofitModel> model;
  private final Provider<NonprofitContract.NonprofitView> rootView;
  private final Provider<RxErrorHandler> errorHandler;
  private final Provider<Application> application;

  public NonprofitPresenter_Factory(
      MembersInjector<NonprofitPresenter> membersInjector,
      Provider<NonprofitContract.NonprofitModel> model,
      Provider<NonprofitContract.NonprofitView> rootView,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application) {
    // The asserts catch a null dependency only when the JVM has assertions enabled. Otherwise the
    // null surfaces only when get() calls it.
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
  public NonprofitPresenter get() {
    // Every get() creates a separate presenter. Nothing is cached.
    return createInstance();
  }

  public NonprofitPresenter createInstance() {
    // The presenter is constructed first, then its injected members are filled before it is
    // returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new NonprofitPresenter(model.get(), rootView.get(), errorHandler.get(), application.get()));
  }

  /**
   * Static entry point taking the same dependencies. It constructs the factory without calling any
   * provider.
   */
  public static Factory<NonprofitPresenter> create(
      MembersInjector<NonprofitPresenter> membersInjector,
      Provider<NonprofitContract.NonprofitModel> model,
      Provider<NonprofitContract.NonprofitView> rootView,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application) {
    return new NonprofitPresenter_Factory(
        membersInjector, model, rootView, errorHandler, application);
  }
}
