/*
 * Provides QuickLoginContract.Model by taking a MobileCodeModel from modelProvider and passing it
 * through QuickLoginModule.provideModel, which returns it as the contract type. Whether each call
 * gets a new object depends on the provider's scope, since nothing is cached here.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.QuickLoginContract;
import com.rentenix.turingdata.app.mvp.model.MobileCodeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuickLoginModelBinder implements Factory<QuickLoginContract.Model> {
  private final QuickLoginModule module;

  private final Provider<MobileCodeModel> modelProvider;

  public QuickLoginModelBinder(QuickLoginModule module, Provider<MobileCodeModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public QuickLoginContract.Model get() {
    // A null from the provider or the module is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuickLoginContract.Model> create(
      QuickLoginModule module, Provider<MobileCodeModel> modelProvider) {
    // Static entry point, equivalent to calling the constructor.
    return new QuickLoginModelBinder(module, modelProvider);
  }
}
