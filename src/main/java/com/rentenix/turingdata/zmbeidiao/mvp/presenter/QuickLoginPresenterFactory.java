/*
 * Creates QuickLoginPresenter objects for a Dagger component. The constructor, or create(), which
 * only forwards to it, stores a MembersInjector and four Providers. get() draws one value from
 * each Provider in the order model, view, RxErrorHandler, Application, builds the presenter, and
 * returns it after member injection. Nothing is held between calls, so each get() gives a separate
 * presenter with its own errorHandler and application references.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.rentenix.turingdata.billing.mvp.contract.QuickLoginContract;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new QuickLoginPresenter on every get(), taking one value from each provider.
 */
public final class QuickLoginPresenterFactory implements Factory<QuickLoginPresenter> {
  /**
   * Runs after the presenter constructor, so anything it sets is not visible to that constructor.
   */
  private final MembersInjector<QuickLoginPresenter> membersInjector;

  /**
   * Each get() calls this once; whether presenters share a model is decided by the Provider, not
   * here.
   */
  private final Provider<QuickLoginContract.Model> loginModelProvider;

  private final Provider<QuickLoginContract.View> loginViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores references; no Provider is called until get().
   */
  public QuickLoginPresenterFactory(
      MembersInjector<QuickLoginPresenter> membersInjector,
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
  public QuickLoginPresenter get() {
    // Provider values are passed in constructor parameter order. membersInjector is applied after
    // construction, and the value returned by injectMembers is the result.
    return MembersInjectors.injectMembers(
        membersInjector,
        new QuickLoginPresenter(
            loginModelProvider.get(),
            loginViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<QuickLoginPresenter> create(
      MembersInjector<QuickLoginPresenter> membersInjector,
      Provider<QuickLoginContract.Model> loginModelProvider,
      Provider<QuickLoginContract.View> loginViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // Returns the factory typed as Factory, so callers see only get().
    return new QuickLoginPresenterFactory(
        membersInjector,
        loginModelProvider,
        loginViewProvider,
        errorHandlerProvider,
        applicationProvider);
  }
}
