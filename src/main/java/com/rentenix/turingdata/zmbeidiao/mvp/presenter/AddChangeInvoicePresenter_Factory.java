/*
 * Dagger factory that builds an AddChangeInvoicePresenter from four providers, then hands it to
 * the members injector and returns whatever injectMembers gives back. Each get() constructs a new
 * presenter from fresh provider values, and nothing is cached. create is a static wrapper that
 * builds the factory from the same five dependencies.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.AddChangeInvoiceContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddChangeInvoicePresenter_Factory implements Factory<AddChangeInvoicePresenter> {
  private final MembersInjector<AddChangeInvoicePresenter> membersInjector;

  private final Provider<AddChangeInvoiceContract.Model> modelProvider;

  private final Provider<AddChangeInvoiceContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public AddChangeInvoicePresenter_Factory(
      MembersInjector<AddChangeInvoicePresenter> membersInjector,
      Provider<AddChangeInvoiceContract.Model> modelProvider,
      Provider<AddChangeInvoiceContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // These asserts run only when assertions are enabled. Without them, a null dependency is
    // stored and first fails inside get().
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
  public AddChangeInvoicePresenter get() {
    // Providers are read in constructor-parameter order. Member injection runs only after the
    // constructor returns, so injected fields are still unset during construction.
    return
        MembersInjectors.injectMembers(
        membersInjector,
        new AddChangeInvoicePresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Returns the concrete factory typed as Factory<AddChangeInvoicePresenter>; each call makes a
   * new factory.
   */
  public static Factory<AddChangeInvoicePresenter> create(
      MembersInjector<AddChangeInvoicePresenter> membersInjector, 
      Provider<AddChangeInvoiceContract.Model> modelProvider,
      Provider<AddChangeInvoiceContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new AddChangeInvoicePresenter_Factory(
        membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
