/*
 * Creates CertificationContract.CertificationModel on request by asking modelProvider for a
 * CertificationModel and passing it through PersonalAuthModule.provideModel, which returns the
 * same object. Because get() holds no cache, whether each call gets a new instance or a shared one
 * depends on the provider's scope.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.CertificationContract;
import com.rentenix.turingdata.app.mvp.model.CertificationModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PersonalAuthModuleModelFactory implements Factory<CertificationContract.CertificationModel> {
  private final PersonalAuthModule module;

  private final Provider<CertificationModel> modelProvider;

  /**
   * Both arguments are required, but the asserts only catch a null when the JVM runs with -ea.
   */
  public PersonalAuthModuleModelFactory(PersonalAuthModule module, Provider<CertificationModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CertificationContract.CertificationModel get() {
    // The provider is queried before the module. A null outcome throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CertificationContract.CertificationModel> create(
      PersonalAuthModule module, Provider<CertificationModel> modelProvider) {
    return new PersonalAuthModuleModelFactory(module, modelProvider);
  }
}
