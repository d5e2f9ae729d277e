/*
 * Builds LoginPresenter objects for Dagger. Each get call pulls a fresh model, view,
 * RxErrorHandler and Application from its providers and passes them to the presenter constructor
 * in that order. It then runs the members injector on the result. The static create method wraps
 * the five arguments in a new factory.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.LoginContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<LoginContract.LoginModel> loginModelProvider;

  private final Provider<LoginContract.LoginView> loginViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public LoginPresenterFactory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<LoginContract.LoginModel> loginModelProvider,
      Provider<LoginContract.LoginView> loginViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // The asserts take effect only with JVM assertions enabled. Otherwise each field stores the
    // argument as passed.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert loginModelProvider != null;
    this.loginModelProvider = loginModelProvider;
    assert loginViewProvider != null;
    this.loginViewProvider = loginViewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginPresenter get() {
    return newInstance();
  }

  /**
   * The providers are read again on every call, so two presenters share a model or view only if
   * the providers hand back the same object. The argument order must match the LoginPresenter
   * constructor.
   */
  public LoginPresenter newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new LoginPresenter(
            loginModelProvider.get(),
            loginViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * The factory is returned through the Factory interface, so a caller can only ask it for new
   * presenters.
   */
  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<LoginContract.LoginModel> loginModelProvider,
      Provider<LoginContract.LoginView> loginViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new LoginPresenterFactory(
        membersInjector, loginModelProvider, loginViewProvider, errorHandlerProvider, applicationProvider);
  }
}
