/*
 * Supplies RechargeContract.View from WXEntryModule.provideView() on each get(). It throws a
 * NullPointerException if the module was built with a null view.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.RechargeContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WXEntryModuleViewFactory implements Factory<RechargeContract.View> {
  private final WXEntryModule module;

  public WXEntryModuleViewFactory(WXEntryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RechargeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeContract.View> create(WXEntryModule module) {
    return new WXEntryModuleViewFactory(module);
  }
}
