/*
 * Supplies RechargeContract.Model. Each get() pulls a RechargeModel from modelProvider, passes it
 * to WXEntryModule.provideModel and returns it after a null check.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.RechargeContract;
import com.rentenix.turingdata.app.mvp.model.RechargeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WXEntryModuleModelFactory implements Factory<RechargeContract.Model> {
  private final WXEntryModule module;

  private final Provider<RechargeModel> modelProvider;

  public WXEntryModuleModelFactory(WXEntryModule module, Provider<RechargeModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public RechargeContract.Model get() {
    // provideModel returns its argument unchanged. A null result here can therefore only come from
    // modelProvider, and checkNotNull turns it into a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeContract.Model> create(
      WXEntryModule module, Provider<RechargeModel> modelProvider) {
    return new WXEntryModuleModelFactory(module, modelProvider);
  }
}
