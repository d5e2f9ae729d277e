package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.VersionContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GViewFactory implements Factory<VersionContract.View> {
  private final GModule module;

  public GViewFactory(GModule module) {
    // Asserts run only with -ea; without it a null module fails at get().
    assert module != null;
    this.module = module;
  }

  /**
   * Throws NullPointerException with this message when GModule was built with a null view. It is
   * checked on every call.
   */
  @Override
  public VersionContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VersionContract.View> create(GModule module) {
    return new GViewFactory(module);
  }
}
