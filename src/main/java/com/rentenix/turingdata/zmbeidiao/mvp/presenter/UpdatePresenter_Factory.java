package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.GenericContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdatePresenter_Factory implements Factory<UpdatePresenter> {
  private final MembersInjector<UpdatePresenter> membersInjector;

  private final Provider<GenericContract.Model> modelProvider;

  private final Provider<GenericContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public UpdatePresenter_Factory(
      MembersInjector<UpdatePresenter> membersInjector,
      Provider<GenericContract.Model> modelProvider,
      Provider<GenericContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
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
  public UpdatePresenter get() {
    return
        MembersInjectors.injectMembers(
        membersInjector,
        new UpdatePresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<UpdatePresenter> create(
      MembersInjector<UpdatePresenter> membersInjector, 
      Provider<GenericContract.Model> modelProvider,
      Provider<GenericContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new UpdatePresenter_Factory(
        membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
