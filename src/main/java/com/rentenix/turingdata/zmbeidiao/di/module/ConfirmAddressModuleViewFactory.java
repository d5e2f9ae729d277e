/*
 * Supplies InvoiceContract.View by delegating each get() to ConfirmAddressModule.provideView.
 * Since the module reference is the only state, every call returns the single view stored there.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmAddressModuleViewFactory implements Factory<InvoiceContract.View> {
  private final ConfirmAddressModule module;

  public ConfirmAddressModuleViewFactory(ConfirmAddressModule module) {
    // Asserts run only with -ea; without it a null module fails at get().
    assert module != null;
    this.module = module;
  }

  /**
   * Throws NullPointerException with this message when ConfirmAddressModule was built with a null view. It is
   * checked on every call.
   */
  @Override
  public InvoiceContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor; it adds no checks beyond the constructor's assertion.
   */
  public static Factory<InvoiceContract.View> create(ConfirmAddressModule module) {
    return new ConfirmAddressModuleViewFactory(module);
  }
}
