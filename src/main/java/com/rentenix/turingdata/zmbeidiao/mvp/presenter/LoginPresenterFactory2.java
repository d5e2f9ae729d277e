package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.rentenix.turingdata.billing.mvp.contract.QuickLoginContract;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new LoginPresenter2 on every get(), taking one value from each provider.
 */
public final class LoginPresenterFactory2 implements Factory<LoginPresenter2> {
  private final MembersInjector<LoginPresenter2> membersInjector;

  private final Provider<QuickLoginContract.Model> loginModelProvider;

  private final Provider<QuickLoginContract.View> loginViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public LoginPresenterFactory2(
      MembersInjector<LoginPresenter2> membersInjector,
      Provider<QuickLoginContract.Model> loginModelProvider,
      Provider<QuickLoginContract.View> loginViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // assert runs only when assertions are enabled. Otherwise a null provider is accepted here and
    // fails later in get().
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
  public LoginPresenter2 get() {
    // Provider values are passed in constructor parameter order. membersInjector is applied after
    // construction, and the value returned by injectMembers is the result.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LoginPresenter2(
            loginModelProvider.get(),
            loginViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<LoginPresenter2> create(
      MembersInjector<LoginPresenter2> membersInjector,
      Provider<QuickLoginContract.Model> loginModelProvider,
      Provider<QuickLoginContract.View> loginViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new LoginPresenterFactory2(
        membersInjector,
        loginModelProvider,
        loginViewProvider,
        errorHandlerProvider,
        applicationProvider);
  }
}
