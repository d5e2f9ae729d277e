/*
 * Supplies the InvoiceInfoContract.View stored in an InvoiceInfoManagerModule. Every get() returns
 * the same view, and a null one raises NullPointerException with the message shown.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceInfoContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceInfoManagerModuleViewFactory implements Factory<InvoiceInfoContract.View> {
  private final InvoiceInfoManagerModule module;

  public InvoiceInfoManagerModuleViewFactory(InvoiceInfoManagerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InvoiceInfoContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, but returns the Factory interface type.
   */
  public static Factory<InvoiceInfoContract.View> create(InvoiceInfoManagerModule module) {
    return new InvoiceInfoManagerModuleViewFactory(module);
  }
}
