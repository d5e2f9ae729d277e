/*
 * Supplies VersionContract.Model. get() fetches a VersionModel from modelProvider, routes it
 * through ConfigerModule.provideModel, and null-checks what comes back. The two fields are fixed
 * at construction and reused on every call.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.VersionContract;
import com.rentenix.turingdata.app.mvp.model.VersionModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigerModuleModelFactory implements Factory<VersionContract.Model> {
  private final ConfigerModule module;

  /**
   * Queried once per get(), so whether that gives a new VersionModel each time depends on this
   * provider.
   */
  private final Provider<VersionModel> modelProvider;

  public ConfigerModuleModelFactory(ConfigerModule module, Provider<VersionModel> modelProvider) {
    // Asserts run only with -ea; otherwise a null module or provider is accepted and fails at
    // get() instead.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  /**
   * Asks modelProvider on every call and throws NullPointerException if the resulting model is
   * null.
   */
  @Override
  public VersionContract.Model get() {
    // With provideModel passing its argument through unchanged, a null here means the provider
    // returned null.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VersionContract.Model> create(
      ConfigerModule module, Provider<VersionModel> modelProvider) {
    return new ConfigerModuleModelFactory(module, modelProvider);
  }
}
