/*
 * Supplies PasswordContract.Model. Each get() takes a PasswordModel from modelProvider, passes it
 * through AlterLoginPasswordModule.provideModel, and throws NullPointerException instead of
 * returning null.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.PasswordContract;
import com.rentenix.turingdata.app.mvp.model.PasswordModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlterLoginPasswordModuleModelFactory implements Factory<PasswordContract.Model> {
  private final AlterLoginPasswordModule module;

  private final Provider<PasswordModel> modelProvider;

  public AlterLoginPasswordModuleModelFactory(AlterLoginPasswordModule module, Provider<PasswordModel> modelProvider) {
    // Runs only with -ea; without it, nulls are stored and fail at the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PasswordContract.Model get() {
    // Nothing is cached: every call consults modelProvider again, so whether instances are reused
    // is up to that provider.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PasswordContract.Model> create(
      AlterLoginPasswordModule module, Provider<PasswordModel> modelProvider) {
    return new AlterLoginPasswordModuleModelFactory(module, modelProvider);
  }
}
