/*
 * Supplies StuffContract.Model. get() draws a StuffModel from modelProvider, runs it through
 * AuthOfflineModule.provideModel, and null-checks the result. Both fields are fixed in the
 * constructor.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.StuffContract;
import com.rentenix.turingdata.app.mvp.model.StuffModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthOfflineModuleModelFactory implements Factory<StuffContract.Model> {
  private final AuthOfflineModule module;

  /**
   * Its get() runs once per factory get(), so reuse of StuffModel instances depends entirely on
   * this provider.
   */
  private final Provider<StuffModel> modelProvider;

  public AuthOfflineModuleModelFactory(AuthOfflineModule module, Provider<StuffModel> modelProvider) {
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
  public StuffContract.Model get() {
    // Since provideModel returns its argument as-is, a null here can only have come from
    // modelProvider.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StuffContract.Model> create(
      AuthOfflineModule module, Provider<StuffModel> modelProvider) {
    return new AuthOfflineModuleModelFactory(module, modelProvider);
  }
}
