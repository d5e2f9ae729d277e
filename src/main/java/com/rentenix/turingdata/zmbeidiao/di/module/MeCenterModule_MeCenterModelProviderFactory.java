/*
 * Produces MeCenterContract.AccountModel by taking an AccountInfoModel from modelProvider on every
 * get() and routing it through MeCenterFragmentModule.meCenterModelProvider, which returns it
 * unchanged. The factory holds no result, so only modelProvider decides whether callers share one
 * account model.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.MeCenterContract;
import com.rentenix.turingdata.app.mvp.model.AccountInfoModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MeCenterModule_MeCenterModelProviderFactory implements Factory<MeCenterContract.AccountModel> {
  private final MeCenterFragmentModule module;

  private final Provider<AccountInfoModel> modelProvider;

  public MeCenterModule_MeCenterModelProviderFactory(MeCenterFragmentModule module, Provider<AccountInfoModel> modelProvider) {
    // Assertion-only checks. Without them, a null argument fails at the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MeCenterContract.AccountModel get() {
    // A null from the provider passes through the module method and is rejected here with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.meCenterModelProvider(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeCenterContract.AccountModel> create(
      MeCenterFragmentModule module, Provider<AccountInfoModel> modelProvider) {
    return new MeCenterModule_MeCenterModelProviderFactory(module, modelProvider);
  }
}
