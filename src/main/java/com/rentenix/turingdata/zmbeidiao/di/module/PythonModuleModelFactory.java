/*
 * Supplies TaskContract.TaskModel. Each get() draws a TaskModel from modelProvider, hands it to
 * PythonModule.provideModel and null-checks the result. Nothing is stored between calls, so
 * sharing of the model is governed by the provider.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.TaskContract;
import com.rentenix.turingdata.app.mvp.model.TaskModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PythonModuleModelFactory implements Factory<TaskContract.TaskModel> {
  private final PythonModule module;

  private final Provider<TaskModel> modelProvider;

  public PythonModuleModelFactory(PythonModule module, Provider<TaskModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    // Kept as a Provider rather than an instance, so the model is only obtained when get() runs.
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskContract.TaskModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskContract.TaskModel> create(
      PythonModule module, Provider<TaskModel> modelProvider) {
    return new PythonModuleModelFactory(module, modelProvider);
  }
}
