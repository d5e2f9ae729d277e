/*
 * Supplies TransactionListPresenter instances to Dagger from four providers and a members
 * injector. Each get call asks every provider for a value and constructs a new presenter with
 * those values in constructor order: model, view, error handler, application. That constructor
 * binds the adapter to the view and builds the reusable page request. The presenter then goes
 * through the members injector before it is returned.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.TransactionListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransactionListPresenter_Factory implements Factory<TransactionListPresenter> {
  private final MembersInjector<TransactionListPresenter> membersInjector;

  private final Provider<TransactionListContract.Model> modelProvider;

  private final Provider<TransactionListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public TransactionListPresenter_Factory(
      MembersInjector<TransactionListPresenter> membersInjector,
      Provider<TransactionListContract.Model> modelProvider,
      Provider<TransactionListContract.View> viewProvider,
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
  public TransactionListPresenter get() {
    // Member injection happens after construction, so the constructor cannot depend on injected
    // members.
    return
        MembersInjectors.injectMembers(
        membersInjector,
        new TransactionListPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor and returns the result typed as
   * Factory.
   */
  public static Factory<TransactionListPresenter> create(
      MembersInjector<TransactionListPresenter> membersInjector, 
      Provider<TransactionListContract.Model> modelProvider,
      Provider<TransactionListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new TransactionListPresenter_Factory(
        membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
