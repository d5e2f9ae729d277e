/*
 * Supplies NonprofitCertContract.Model. get() pulls a NonprofitCertModel from modelProvider,
 * passes it through BusinessLicenseModule.provideModel, and rejects null with a
 * NullPointerException. Both collaborators are set once in the constructor and shared by all
 * calls.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.NonprofitCertContract;
import com.rentenix.turingdata.app.mvp.model.NonprofitCertModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BusinessLicenseModuleModelFactory implements Factory<NonprofitCertContract.Model> {
  private final BusinessLicenseModule module;

  /**
   * Asked afresh on each get(); this factory never stores what it returns.
   */
  private final Provider<NonprofitCertModel> modelProvider;

  public BusinessLicenseModuleModelFactory(BusinessLicenseModule module, Provider<NonprofitCertModel> modelProvider) {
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
  public NonprofitCertContract.Model get() {
    // provideModel is an identity pass-through, so a null caught here originates in modelProvider.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor directly.
   */
  public static Factory<NonprofitCertContract.Model> create(
      BusinessLicenseModule module, Provider<NonprofitCertModel> modelProvider) {
    return new BusinessLicenseModuleModelFactory(module, modelProvider);
  }
}
