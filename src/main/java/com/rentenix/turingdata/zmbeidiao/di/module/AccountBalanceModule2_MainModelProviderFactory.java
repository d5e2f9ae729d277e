package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.AppUpdateContract;
import com.rentenix.turingdata.app.mvp.model.AppVersionModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountBalanceModule2_MainModelProviderFactory implements Factory<AppUpdateContract.AppUpdateModel> {
  private final AccountBalanceModule2 module;

  private final Provider<AppVersionModel> modelProvider;

  public AccountBalanceModule2_MainModelProviderFactory(AccountBalanceModule2 module, Provider<AppVersionModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AppUpdateContract.AppUpdateModel get() {
    return Preconditions.checkNotNull(
        module.mainModelProvider(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppUpdateContract.AppUpdateModel> create(
      AccountBalanceModule2 module, Provider<AppVersionModel> modelProvider) {
    return new AccountBalanceModule2_MainModelProviderFactory(module, modelProvider);
  }
}
