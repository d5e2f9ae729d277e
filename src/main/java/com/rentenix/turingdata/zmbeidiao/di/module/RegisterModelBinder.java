/*
 * Supplies RegisterContract.Model. get() obtains an AccountModel from modelProvider, routes it
 * through RegisterModule.provideModel and returns it after a null check. No instance is kept, so
 * each call's result depends on the provider's scoping.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.RegisterContract;
import com.rentenix.turingdata.app.mvp.model.AccountModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegisterModelBinder implements Factory<RegisterContract.Model> {
  private final RegisterModule module;

  private final Provider<AccountModel> modelProvider;

  public RegisterModelBinder(RegisterModule module, Provider<AccountModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    // Stored as a Provider so the AccountModel is resolved lazily, once per get() call.
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterContract.Model get() {
    // A null from either step throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterContract.Model> create(
      RegisterModule module, Provider<AccountModel> modelProvider) {
    return new RegisterModelBinder(module, modelProvider);
  }
}
