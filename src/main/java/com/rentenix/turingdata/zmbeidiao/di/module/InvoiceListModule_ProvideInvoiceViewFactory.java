/*
 * Returns the InvoiceRecordContract.View held by an InvoiceListModule, obtained through
 * provideInvoiceView. That method returns a field, so each call gives the same view, and a null
 * view becomes a NullPointerException.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceRecordContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceListModule_ProvideInvoiceViewFactory implements Factory<InvoiceRecordContract.View> {
  private final InvoiceListModule module;

  public InvoiceListModule_ProvideInvoiceViewFactory(InvoiceListModule module) {
    // Active only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public InvoiceRecordContract.View get() {
    return Preconditions.checkNotNull(
        module.provideInvoiceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvoiceRecordContract.View> create(InvoiceListModule module) {
    return new InvoiceListModule_ProvideInvoiceViewFactory(module);
  }
}
