/*
 * Builds NonprofitContract.NonprofitModel by taking a NonprofitModel from modelProvider and
 * routing it through NonprofitModule.provideModel, which returns it unchanged. Each get() asks the
 * provider again, so instance sharing is decided by the provider, not here.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.NonprofitContract;
import com.rentenix.turingdata.app.mvp.model.NonprofitModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NonprofitModuleModelFactory implements Factory<NonprofitContract.NonprofitModel> {
  private final NonprofitModule module;

  private final Provider<NonprofitModel> modelProvider;

  public NonprofitModuleModelFactory(NonprofitModule module, Provider<NonprofitModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Assertions are off by default on the JVM. Without -ea, a null provider is only noticed on
    // the first get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public NonprofitContract.NonprofitModel get() {
    // The provider is called first, then the module. A null outcome throws a NullPointerException
    // with this text.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NonprofitContract.NonprofitModel> create(
      NonprofitModule module, Provider<NonprofitModel> modelProvider) {
    return new NonprofitModuleModelFactory(module, modelProvider);
  }
}
