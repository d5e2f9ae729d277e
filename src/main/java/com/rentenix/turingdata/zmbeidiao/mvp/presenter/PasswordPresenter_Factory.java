/*
 * Supplies PasswordPresenter instances to Dagger from four providers and a members injector. Each
 * get call asks every provider for a value. It then constructs a new presenter with those values
 * in constructor order: model, view, error handler, application. Finally it runs the new presenter
 * through the members injector before returning it. Nothing is cached here.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.PasswordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PasswordPresenter_Factory implements Factory<PasswordPresenter> {
  private final MembersInjector<PasswordPresenter> membersInjector;

  private final Provider<PasswordContract.Model> modelProvider;

  private final Provider<PasswordContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public PasswordPresenter_Factory(
      MembersInjector<PasswordPresenter> membersInjector,
      Provider<PasswordContract.Model> modelProvider,
      Provider<PasswordContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PasswordPresenter get() {
    // Member injection runs after the constructor returns, so the constructor cannot depend on
    // injected members.
    return
        MembersInjectors.injectMembers(
        membersInjector,
        new PasswordPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor and returns the result typed as
   * Factory.
   */
  public static Factory<PasswordPresenter> create(
      MembersInjector<PasswordPresenter> membersInjector, 
      Provider<PasswordContract.Model> modelProvider,
      Provider<PasswordContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new PasswordPresenter_Factory(
        membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
