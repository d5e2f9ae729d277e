package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.StuffContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EViewFactory implements Factory<StuffContract.View> {
  private final EModule module;

  public EViewFactory(EModule module) {
    // Asserts run only with -ea; without it a null module fails at get().
    assert module != null;
    this.module = module;
  }

  /**
   * Throws NullPointerException with this message when EModule was built with a null view. It is
   * checked on every call.
   */
  @Override
  public StuffContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StuffContract.View> create(EModule module) {
    return new EViewFactory(module);
  }
}
