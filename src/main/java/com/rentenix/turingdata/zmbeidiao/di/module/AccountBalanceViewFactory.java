/*
 * Supplies AccountContract.View by asking AccountBalanceModule.provideView on every get(). Each
 * call yields the view stored in that module and throws NullPointerException if that view is null.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.AccountContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountBalanceViewFactory implements Factory<AccountContract.View> {
  private final AccountBalanceModule module;

  public AccountBalanceViewFactory(AccountBalanceModule module) {
    // Checked only when assertions are enabled with -ea.
    assert module != null;
    this.module = module;
  }

  @Override
  public AccountContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountContract.View> create(AccountBalanceModule module) {
    return new AccountBalanceViewFactory(module);
  }
}
