/*
 * Builds AppUpdateContract.AppUpdateModel by getting an AppVersionModel from modelProvider on each
 * call and passing it through MainModule.mainModelProvider, which returns it as is. Nothing is
 * cached, so repeated get() calls share an instance only when modelProvider does.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.AppUpdateContract;
import com.rentenix.turingdata.app.mvp.model.AppVersionModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainModule_MainModelProviderFactory implements Factory<AppUpdateContract.AppUpdateModel> {
  private final MainModule module;

  private final Provider<AppVersionModel> modelProvider;

  public MainModule_MainModelProviderFactory(MainModule module, Provider<AppVersionModel> modelProvider) {
    // Skipped when assertions are disabled.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AppUpdateContract.AppUpdateModel get() {
    // A null AppVersionModel passes straight through and is rejected here with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.mainModelProvider(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppUpdateContract.AppUpdateModel> create(
      MainModule module, Provider<AppVersionModel> modelProvider) {
    return new MainModule_MainModelProviderFactory(module, modelProvider);
  }
}
