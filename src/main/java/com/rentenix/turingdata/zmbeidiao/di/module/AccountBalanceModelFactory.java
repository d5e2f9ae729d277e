/*
 * Supplies the AccountContract.Model binding. Each get() pulls an AccountCenterModel from
 * modelProvider, hands it to AccountBalanceModule.provideModel and refuses a null result. The
 * module and the provider are set once in the constructor and reused by every call.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.AccountContract;
import com.rentenix.turingdata.app.mvp.model.AccountCenterModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountBalanceModelFactory implements Factory<AccountContract.Model> {
  private final AccountBalanceModule module;

  private final Provider<AccountCenterModel> modelProvider;

  public AccountBalanceModelFactory(AccountBalanceModule module, Provider<AccountCenterModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountContract.Model get() {
    // The provider runs first. Since provideModel passes its argument straight through, a null
    // from the provider also ends here as a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountContract.Model> create(
      AccountBalanceModule module, Provider<AccountCenterModel> modelProvider) {
    return new AccountBalanceModelFactory(module, modelProvider);
  }
}
