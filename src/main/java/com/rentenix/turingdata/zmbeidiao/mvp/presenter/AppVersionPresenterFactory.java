/*
 * Dagger factory for AppVersionPresenter that holds one members injector and four providers. get
 * delegates to createInstance, which constructs the presenter from the providers' current values,
 * passes it through MembersInjectors.injectMembers and returns that result. The static create
 * builds the factory itself from the same five dependencies, so callers never need the constructor
 * directly.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.AppVersionContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new AppVersionPresenter on every get(); nothing is cached, so each call pulls fresh
 * values from the four providers.
 */
public final class AppVersionPresenterFactory implements Factory<AppVersionPresenter> {
  /**
   * Despite its name, this is the MembersInjector run on each new presenter after construction.
   */
  private final MembersInjector<AppVersionPresenter> versionPresenterProvider;

  /**
   * Supplies the model handed to the presenter as its first constructor argument.
   */
  private final Provider<AppVersionContract.Model> versionServiceProvider;

  /**
   * Supplies the view passed as the second constructor argument.
   */
  private final Provider<AppVersionContract.View> versionViewProvider;

  /**
   * Supplies the RxErrorHandler that the presenter later uses for every subscriber.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the Application the presenter uses to read the installed version code.
   */
  private final Provider<Application> applicationProvider;

  public AppVersionPresenterFactory(
      MembersInjector<AppVersionPresenter> versionPresenterProvider,
      Provider<AppVersionContract.Model> versionServiceProvider,
      Provider<AppVersionContract.View> versionViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // only fails once get() calls it.
    assert versionPresenterProvider != null;
    this.versionPresenterProvider = versionPresenterProvider;
    assert versionServiceProvider != null;
    this.versionServiceProvider = versionServiceProvider;
    assert versionViewProvider != null;
    this.versionViewProvider = versionViewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppVersionPresenter get() {
    // Delegating keeps get and direct createInstance calls on one construction path.
    return createInstance();
  }

  /**
   * Constructor dependencies are fetched first, in parameter order, and members are injected
   * afterwards, so injected fields are still unset while the constructor runs.
   */
  public AppVersionPresenter createInstance() {
    return MembersInjectors.injectMembers(
        versionPresenterProvider,
        new AppVersionPresenter(
            versionServiceProvider.get(),
            versionViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point returning the factory as a plain Factory.
   */
  public static Factory<AppVersionPresenter> create(
      MembersInjector<AppVersionPresenter> versionPresenterProvider,
      Provider<AppVersionContract.Model> versionServiceProvider,
      Provider<AppVersionContract.View> versionViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // No argument checks happen here beyond the constructor's asserts.
    return new AppVersionPresenterFactory(
        versionPresenterProvider,
        versionServiceProvider,
        versionViewProvider,
        errorHandlerProvider,
        applicationProvider);
  }
}
