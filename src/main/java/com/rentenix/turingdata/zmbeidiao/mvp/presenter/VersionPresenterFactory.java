/*
 * Builds VersionPresenter objects for Dagger. Each get call hands the four provider values to the
 * presenter constructor and runs the members injector on the result. The static create method is
 * how the five dependencies reach a new factory, and the constructor stores them after assert
 * checks.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.AppUpdateContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VersionPresenterFactory implements Factory<VersionPresenter> {
  private final MembersInjector<VersionPresenter> membersInjector;

  private final Provider<AppUpdateContract.AppUpdateModel> versionModelProvider;

  private final Provider<AppUpdateContract.AppUpdateView> versionViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public VersionPresenterFactory(
      MembersInjector<VersionPresenter> membersInjector,
      Provider<AppUpdateContract.AppUpdateModel> versionModelProvider,
      Provider<AppUpdateContract.AppUpdateView> versionViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // The asserts run only when JVM assertions are enabled. Without them, a null provider is
    // stored as it is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert versionModelProvider != null;
    this.versionModelProvider = versionModelProvider;
    assert versionViewProvider != null;
    this.versionViewProvider = versionViewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call goes through newInstance, so every get returns a new presenter built from fresh
   * provider values.
   */
  @Override
  public VersionPresenter get() {
    return newInstance();
  }

  /**
   * The constructor gets the model, view, RxErrorHandler and Application in that order. Members injection
   * runs on the built object before it is returned.
   */
  public VersionPresenter newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new VersionPresenter(
            versionModelProvider.get(),
            versionViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * The factory is returned as the Factory interface, so callers use only get. The arguments are
   * passed to the constructor unchanged.
   */
  public static Factory<VersionPresenter> create(
      MembersInjector<VersionPresenter> membersInjector,
      Provider<AppUpdateContract.AppUpdateModel> versionModelProvider,
      Provider<AppUpdateContract.AppUpdateView> versionViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new VersionPresenterFactory(
        membersInjector, versionModelProvider, versionViewProvider, errorHandlerProvider, applicationProvider);
  }
}
