/*
 * Returns the InvoiceDetailContract.View that an InvoiceDetailModule was built with, the same
 * object on every call. It throws NullPointerException instead of handing out null.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceDetailModuleViewFactory implements Factory<InvoiceDetailContract.View> {
  private final InvoiceDetailModule module;

  public InvoiceDetailModuleViewFactory(InvoiceDetailModule module) {
    // Only evaluated with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public InvoiceDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvoiceDetailContract.View> create(InvoiceDetailModule module) {
    return new InvoiceDetailModuleViewFactory(module);
  }
}
