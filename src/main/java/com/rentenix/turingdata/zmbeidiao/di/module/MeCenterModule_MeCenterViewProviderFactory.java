/*
 * Returns the MeCenterContract.AccountView stored in a MeCenterFragmentModule, obtained through
 * meCenterViewProvider. Every call gives the same view, and a null one raises NullPointerException
 * with the message shown.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.MeCenterContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeCenterModule_MeCenterViewProviderFactory implements Factory<MeCenterContract.AccountView> {
  private final MeCenterFragmentModule module;

  public MeCenterModule_MeCenterViewProviderFactory(MeCenterFragmentModule module) {
    // Evaluated only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public MeCenterContract.AccountView get() {
    return Preconditions.checkNotNull(
        module.meCenterViewProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeCenterContract.AccountView> create(MeCenterFragmentModule module) {
    return new MeCenterModule_MeCenterViewProviderFactory(module);
  }
}
