/*
 * Builds AccountPresenter objects for Dagger. Each get call reads a fresh value from each of the
 * four providers and passes them to the presenter constructor. It then runs the members injector
 * on the new object and returns it. The static create method wires the providers in, and the
 * constructor only checks them with assert statements.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.MeCenterContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountPresenterFactory implements Factory<AccountPresenter> {
  private final MembersInjector<AccountPresenter> membersInjector;

  private final Provider<MeCenterContract.AccountModel> accountModelProvider;

  private final Provider<MeCenterContract.AccountView> accountViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public AccountPresenterFactory(
      MembersInjector<AccountPresenter> membersInjector,
      Provider<MeCenterContract.AccountModel> accountModelProvider,
      Provider<MeCenterContract.AccountView> accountViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // These asserts run only when the JVM has assertions enabled. With assertions off, each field
    // takes whatever was passed, null included.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert accountModelProvider != null;
    this.accountModelProvider = accountModelProvider;
    assert accountViewProvider != null;
    this.accountViewProvider = accountViewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountPresenter get() {
    return newInstance();
  }

  /**
   * Each build calls Provider.get again, so whether presenters share a model or view depends on
   * how those providers are scoped. The arguments must follow the AccountPresenter constructor
   * order: model, view, RxErrorHandler, Application.
   */
  public AccountPresenter newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new AccountPresenter(
            accountModelProvider.get(),
            accountViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * The result is returned as the Factory interface, so callers reach only get, which builds a new
   * presenter on every call.
   */
  public static Factory<AccountPresenter> create(
      MembersInjector<AccountPresenter> membersInjector,
      Provider<MeCenterContract.AccountModel> accountModelProvider,
      Provider<MeCenterContract.AccountView> accountViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new AccountPresenterFactory(
        membersInjector, accountModelProvider, accountViewProvider, errorHandlerProvider, applicationProvider);
  }
}
