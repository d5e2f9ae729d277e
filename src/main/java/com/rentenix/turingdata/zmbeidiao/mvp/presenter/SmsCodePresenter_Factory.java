/*
 * A Dagger factory that builds a SmsCodePresenter. It holds one Provider for each constructor
 * argument plus a members injector. Each get() call creates a new presenter from the providers'
 * current values and passes it through the members injector before returning it. The static create
 * method only calls the constructor.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.PhoneContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SmsCodePresenter_Factory implements Factory<SmsCodePresenter> {
  private final MembersInjector<SmsCodePresenter> membersInjector;

  private final Provider<PhoneContract.Model> modelProvider;

  private final Provider<PhoneContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public SmsCodePresenter_Factory(
      MembersInjector<SmsCodePresenter> membersInjector,
      Provider<PhoneContract.Model> modelProvider,
      Provider<PhoneContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // These checks run only when Java assertions are enabled at runtime; without them, null
    // arguments are stored as they are.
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
  public SmsCodePresenter get() {
    // Provider values are requested in the constructor's parameter order: model, view, handler,
    // then application. injectMembers returns the same instance after field injection.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SmsCodePresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<SmsCodePresenter> create(
      MembersInjector<SmsCodePresenter> membersInjector,
      Provider<PhoneContract.Model> modelProvider,
      Provider<PhoneContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new SmsCodePresenter_Factory(
        membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
