/*
 * Produces InvoiceListContract.Model by pulling an OrderListModel from modelProvider and passing
 * it through GetInvoiceModule.provideModel, which returns it as is. Nothing is cached here, so
 * whether repeated get() calls share one instance depends on modelProvider.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceListContract;
import com.rentenix.turingdata.app.mvp.model.OrderListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GetInvoiceModuleModelFactory implements Factory<InvoiceListContract.Model> {
  private final GetInvoiceModule module;

  private final Provider<OrderListModel> modelProvider;

  public GetInvoiceModuleModelFactory(GetInvoiceModule module, Provider<OrderListModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoiceListContract.Model get() {
    // modelProvider.get() runs on every request. A null from the provider passes through
    // provideModel and makes checkNotNull throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvoiceListContract.Model> create(
      GetInvoiceModule module, Provider<OrderListModel> modelProvider) {
    return new GetInvoiceModuleModelFactory(module, modelProvider);
  }
}
