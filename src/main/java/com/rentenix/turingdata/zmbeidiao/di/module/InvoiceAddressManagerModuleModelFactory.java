/*
 * Builds InvoiceAddressContract.Model on demand: each get() fetches an InvoiceAddressModel from
 * modelProvider and routes it through InvoiceAddressManagerModule.provideModel, which returns the
 * same object. The factory keeps no state beyond its two constructor arguments, so modelProvider
 * alone decides whether instances are shared.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceAddressContract;
import com.rentenix.turingdata.app.mvp.model.InvoiceAddressModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InvoiceAddressManagerModuleModelFactory implements Factory<InvoiceAddressContract.Model> {
  private final InvoiceAddressManagerModule module;

  private final Provider<InvoiceAddressModel> modelProvider;

  public InvoiceAddressManagerModuleModelFactory(InvoiceAddressManagerModule module, Provider<InvoiceAddressModel> modelProvider) {
    // These asserts are skipped unless assertions are on, so a null argument normally shows up
    // first in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoiceAddressContract.Model get() {
    // A null coming back from the provider reaches checkNotNull unchanged and raises
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvoiceAddressContract.Model> create(
      InvoiceAddressManagerModule module, Provider<InvoiceAddressModel> modelProvider) {
    return new InvoiceAddressManagerModuleModelFactory(module, modelProvider);
  }
}
