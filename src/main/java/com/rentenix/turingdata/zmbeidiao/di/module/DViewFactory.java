package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.PhoneContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DViewFactory implements Factory<PhoneContract.View> {
  private final DModule module;

  public DViewFactory(DModule module) {
    // Asserts run only with -ea; without it a null module fails at get().
    assert module != null;
    this.module = module;
  }

  /**
   * Throws NullPointerException with this message when DModule was built with a null view. It is
   * checked on every call.
   */
  @Override
  public PhoneContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneContract.View> create(DModule module) {
    return new DViewFactory(module);
  }
}
