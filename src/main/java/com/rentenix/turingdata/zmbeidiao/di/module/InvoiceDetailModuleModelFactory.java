/*
 * Yields InvoiceDetailContract.Model by asking modelProvider for an InvoiceDetailModel on each
 * get() and passing it unchanged through InvoiceDetailModule.provideModel. No result is cached, so
 * repeated calls share one model only if modelProvider does.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceDetailContract;
import com.rentenix.turingdata.app.mvp.model.InvoiceDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InvoiceDetailModuleModelFactory implements Factory<InvoiceDetailContract.Model> {
  private final InvoiceDetailModule module;

  private final Provider<InvoiceDetailModel> modelProvider;

  public InvoiceDetailModuleModelFactory(InvoiceDetailModule module, Provider<InvoiceDetailModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Assertion-only check. Without -ea, a null provider fails on the first get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoiceDetailContract.Model get() {
    // Throws NullPointerException with the message below when the provider yields null, since
    // provideModel passes the value straight through.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvoiceDetailContract.Model> create(
      InvoiceDetailModule module, Provider<InvoiceDetailModel> modelProvider) {
    return new InvoiceDetailModuleModelFactory(module, modelProvider);
  }
}
