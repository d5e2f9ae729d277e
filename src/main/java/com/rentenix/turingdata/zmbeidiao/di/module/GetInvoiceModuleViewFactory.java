/*
 * Hands out the InvoiceListContract.View stored in a GetInvoiceModule and rejects null with a
 * NullPointerException. Because the module just returns its field, every get() yields the same
 * view object.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GetInvoiceModuleViewFactory implements Factory<InvoiceListContract.View> {
  private final GetInvoiceModule module;

  public GetInvoiceModuleViewFactory(GetInvoiceModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public InvoiceListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvoiceListContract.View> create(GetInvoiceModule module) {
    return new GetInvoiceModuleViewFactory(module);
  }
}
