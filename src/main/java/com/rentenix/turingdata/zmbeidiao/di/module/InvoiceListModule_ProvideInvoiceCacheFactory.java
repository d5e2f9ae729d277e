package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceRecordContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceListModule_ProvideInvoiceCacheFactory implements Factory<InvoiceRecordContract.View> {
  private final InvoiceListModule module;

  public InvoiceListModule_ProvideInvoiceCacheFactory(InvoiceListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InvoiceRecordContract.View get() {
    return Preconditions.checkNotNull(
        module.provideInvoiceCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvoiceRecordContract.View> create(InvoiceListModule module) {
    return new InvoiceListModule_ProvideInvoiceCacheFactory(module);
  }
}
