/*
 * A Dagger factory that builds a RegisterPresenter. get asks each of the five providers for a
 * value at call time and passes them to the constructor in the order model, view, error handler,
 * application, cache manager. It then runs the members injector on the new instance before
 * returning it. create is a static entry point that just calls the constructor. The constructor's
 * null checks are Java assertions, so they run only when assertions are enabled; otherwise a null
 * provider fails later, inside get.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.rentenix.library.cache.CacheManager;
import com.rentenix.turingdata.billing.mvp.contract.RegisterContract;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
  /**
   * This runs field and method injection on the presenter after the constructor has run.
   */
  private final MembersInjector<RegisterPresenter> membersInjector;

  private final Provider<RegisterContract.Model> registerModelProvider;

  private final Provider<RegisterContract.View> registerViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public RegisterPresenterFactory(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<RegisterContract.Model> registerModelProvider,
      Provider<RegisterContract.View> registerViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<CacheManager> cacheManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert registerModelProvider != null;
    this.registerModelProvider = registerModelProvider;
    assert registerViewProvider != null;
    this.registerViewProvider = registerViewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // injectMembers applies the injector to the new presenter and returns that same instance. Each
    // call to get therefore yields a separate, fully injected presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RegisterPresenter(
            registerModelProvider.get(),
            registerViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            cacheManagerProvider.get()));
  }

  /**
   * create is declared to return the Factory interface, but it always builds this class with the
   * arguments unchanged.
   */
  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<RegisterContract.Model> registerModelProvider,
      Provider<RegisterContract.View> registerViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new RegisterPresenterFactory(
        membersInjector,
        registerModelProvider,
        registerViewProvider,
        errorHandlerProvider,
        applicationProvider,
        cacheManagerProvider);
  }
}
