/*
 * Supplies AddChangeInvoiceContract.Model. get() obtains a CommonModel from modelProvider, routes
 * it through AddChangeInvoiceModule.provideModel and rejects a null result. Both collaborators are
 * fixed at construction.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.AddChangeInvoiceContract;
import com.rentenix.turingdata.app.mvp.model.CommonModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddChangeInvoiceModelFactory implements Factory<AddChangeInvoiceContract.Model> {
  private final AddChangeInvoiceModule module;

  private final Provider<CommonModel> modelProvider;

  public AddChangeInvoiceModelFactory(AddChangeInvoiceModule module, Provider<CommonModel> modelProvider) {
    // Active only with -ea; otherwise a null is stored and fails later in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddChangeInvoiceContract.Model get() {
    // A fresh modelProvider.get() happens on every call, so whether that yields a new CommonModel
    // depends on the provider passed in.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddChangeInvoiceContract.Model> create(
      AddChangeInvoiceModule module, Provider<CommonModel> modelProvider) {
    return new AddChangeInvoiceModelFactory(module, modelProvider);
  }
}
