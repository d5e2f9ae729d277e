package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.AppUpdateContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountBalanceModule2_MainViewProviderFactory implements Factory<AppUpdateContract.AppUpdateView> {
  private final AccountBalanceModule2 module;

  public AccountBalanceModule2_MainViewProviderFactory(AccountBalanceModule2 module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppUpdateContract.AppUpdateView get() {
    return Preconditions.checkNotNull(
        module.mainViewProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppUpdateContract.AppUpdateView> create(AccountBalanceModule2 module) {
    return new AccountBalanceModule2_MainViewProviderFactory(module);
  }
}
