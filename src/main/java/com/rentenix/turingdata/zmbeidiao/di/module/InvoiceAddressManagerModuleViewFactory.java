/*
 * Supplies the InvoiceAddressContract.View held by an InvoiceAddressManagerModule. The module
 * returns a stored field, so every get() yields that one view, and a null view fails fast through
 * checkNotNull.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceAddressContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceAddressManagerModuleViewFactory implements Factory<InvoiceAddressContract.View> {
  private final InvoiceAddressManagerModule module;

  public InvoiceAddressManagerModuleViewFactory(InvoiceAddressManagerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InvoiceAddressContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as the Factory interface.
   */
  public static Factory<InvoiceAddressContract.View> create(InvoiceAddressManagerModule module) {
    return new InvoiceAddressManagerModuleViewFactory(module);
  }
}
