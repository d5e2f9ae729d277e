package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.NonprofitCertContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FViewFactory implements Factory<NonprofitCertContract.View> {
  private final FModule module;

  public FViewFactory(FModule module) {
    // Asserts run only with -ea; without it a null module fails at get().
    assert module != null;
    this.module = module;
  }

  /**
   * Throws NullPointerException with this message when FModule was built with a null view. It is
   * checked on every call.
   */
  @Override
  public NonprofitCertContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NonprofitCertContract.View> create(FModule module) {
    return new FViewFactory(module);
  }
}
