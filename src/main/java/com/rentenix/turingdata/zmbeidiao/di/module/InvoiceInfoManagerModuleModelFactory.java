/*
 * Creates InvoiceInfoContract.Model values by fetching an InvoiceModel from modelProvider on every
 * get() and returning it through InvoiceInfoManagerModule.provideModel. This factory stores no
 * result, so whether calls return the same instance depends entirely on modelProvider.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceInfoContract;
import com.rentenix.turingdata.app.mvp.model.InvoiceModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InvoiceInfoManagerModuleModelFactory implements Factory<InvoiceInfoContract.Model> {
  private final InvoiceInfoManagerModule module;

  private final Provider<InvoiceModel> modelProvider;

  public InvoiceInfoManagerModuleModelFactory(InvoiceInfoManagerModule module, Provider<InvoiceModel> modelProvider) {
    // Assertions are usually off at runtime, so these checks do not guarantee non-null fields.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoiceInfoContract.Model get() {
    // A null model from the provider passes through provideModel and is caught here as a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvoiceInfoContract.Model> create(
      InvoiceInfoManagerModule module, Provider<InvoiceModel> modelProvider) {
    return new InvoiceInfoManagerModuleModelFactory(module, modelProvider);
  }
}
