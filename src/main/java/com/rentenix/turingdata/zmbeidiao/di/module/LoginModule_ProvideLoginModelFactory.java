/*
 * Supplies LoginContract.LoginModel by taking a LoginModel from modelProvider on each get() and
 * passing it unchanged through LoginModule.provideLoginModel. No instance is kept here, so sharing
 * across calls follows modelProvider.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.LoginContract;
import com.rentenix.turingdata.app.mvp.model.LoginModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginContract.LoginModel> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideLoginModelFactory(LoginModule module, Provider<LoginModel> modelProvider) {
    // Assertion-only checks. Without them, a null argument fails at the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.LoginModel get() {
    // A null from the provider reaches checkNotNull and throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.LoginModel> create(
      LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, modelProvider);
  }
}
