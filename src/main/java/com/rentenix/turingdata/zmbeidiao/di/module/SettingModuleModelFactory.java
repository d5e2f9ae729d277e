/*
 * Supplies AppVersionContract.Model. get() fetches a SettingModel from modelProvider, routes it
 * through SettingModule.provideModel and returns it after a null check. It caches nothing, so each
 * call returns whatever the provider yields at that moment.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.AppVersionContract;
import com.rentenix.turingdata.app.mvp.model.SettingModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingModuleModelFactory implements Factory<AppVersionContract.Model> {
  private final SettingModule module;

  private final Provider<SettingModel> modelProvider;

  public SettingModuleModelFactory(SettingModule module, Provider<SettingModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    // Stored as a Provider so the SettingModel is requested only inside get().
    this.modelProvider = modelProvider;
  }

  @Override
  public AppVersionContract.Model get() {
    // A null from either step ends here as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppVersionContract.Model> create(
      SettingModule module, Provider<SettingModel> modelProvider) {
    return new SettingModuleModelFactory(module, modelProvider);
  }
}
