/*
 * Supplies ConsumeListContract.Model. get() takes a ConsumeListModel from modelProvider, runs it
 * through ConsumeInfoModule.provideModel, and null-checks the result. The module and provider are
 * the factory's only state and are fixed in the constructor.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.ConsumeListContract;
import com.rentenix.turingdata.app.mvp.model.ConsumeListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConsumeInfoModuleModelFactory implements Factory<ConsumeListContract.Model> {
  private final ConsumeInfoModule module;

  /**
   * Its result goes straight into provideModel, which hands it back unchanged.
   */
  private final Provider<ConsumeListModel> modelProvider;

  public ConsumeInfoModuleModelFactory(ConsumeInfoModule module, Provider<ConsumeListModel> modelProvider) {
    // Asserts run only with -ea; otherwise a null module or provider is accepted and fails at
    // get() instead.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  /**
   * Asks modelProvider on every call, so nothing is reused between calls here, and throws
   * NullPointerException if the resulting model is null.
   */
  @Override
  public ConsumeListContract.Model get() {
    // A NullPointerException with this message therefore means modelProvider returned null.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; no extra validation happens here.
   */
  public static Factory<ConsumeListContract.Model> create(
      ConsumeInfoModule module, Provider<ConsumeListModel> modelProvider) {
    return new ConsumeInfoModuleModelFactory(module, modelProvider);
  }
}
