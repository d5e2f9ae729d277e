/*
 * Supplies AddressInfoPresenter instances to Dagger. The factory keeps one Provider for each of
 * the four constructor arguments plus a MembersInjector. Each get() pulls fresh values from the
 * providers, constructs a presenter and runs member injection on it before returning it.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.AddressContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressInfoPresenter_Factory implements Factory<AddressInfoPresenter> {
  private final MembersInjector<AddressInfoPresenter> membersInjector;
  private final Provider<AddressContract.AddressModel> model;
  private final Provider<AddressContract.AddressView> rootView;
  private final Provider<RxErrorHandler> errorHandler;
  private final Provider<Application> application;

  public AddressInfoPresenter_Factory(
      MembersInjector<AddressInfoPresenter> membersInjector,
      Provider<AddressContract.AddressModel> model,
      Provider<AddressContract.AddressView> rootView,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application) {
    // These asserts reject a null dependency only when the JVM runs with assertions enabled.
    // Otherwise the null is stored and fails only when get() uses it.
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
  public AddressInfoPresenter get() {
    // Nothing is cached. Every get() delegates to createInstance, so each call yields a separate
    // presenter.
    return createInstance();
  }

  public AddressInfoPresenter createInstance() {
    // The constructor runs first. injectMembers then fills any injected members on the new object
    // before it is handed out.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AddressInfoPresenter(model.get(), rootView.get(), errorHandler.get(), application.get()));
  }

  /**
   * Static entry point taking the same five dependencies. It only wraps them and calls none of the
   * providers.
   */
  public static Factory<AddressInfoPresenter> create(
      MembersInjector<AddressInfoPresenter> membersInjector,
      Provider<AddressContract.AddressModel> model,
      Provider<AddressContract.AddressView> rootView,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application) {
    return new AddressInfoPresenter_Factory(
        membersInjector, model, rootView, errorHandler, application);
  }
}
