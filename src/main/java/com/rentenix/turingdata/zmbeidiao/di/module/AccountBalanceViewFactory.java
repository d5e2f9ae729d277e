package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.AccountContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountBalanceViewFactory implements Factory<AccountContract.View2> {
  private final AccountBalanceModule module;

  public AccountBalanceViewFactory(AccountBalanceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AccountContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountContract.View2> create(AccountBalanceModule module) {
    return new AccountBalanceViewFactory(module);
  }
}
