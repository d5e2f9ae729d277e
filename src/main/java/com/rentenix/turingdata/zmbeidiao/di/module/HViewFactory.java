package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HViewFactory implements Factory<InvoiceContract.View> {
  private final HModule module;

  public HViewFactory(HModule module) {
    // Asserts run only with -ea; without it a null module fails at get().
    assert module != null;
    this.module = module;
  }

  /**
   * Throws NullPointerException with this message when HModule was built with a null view. It is
   * checked on every call.
   */
  @Override
  public InvoiceContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvoiceContract.View> create(HModule module) {
    return new HViewFactory(module);
  }
}
