/*
 * Supplies PhoneContract.Model by pairing AlterPhoneModule with a Provider of PhoneModel. A get()
 * call runs modelProvider.get(), passes the result through provideModel, which returns it
 * unchanged, and null-checks the outcome.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.PhoneContract;
import com.rentenix.turingdata.app.mvp.model.PhoneModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlterPhoneModuleModelFactory implements Factory<PhoneContract.Model> {
  private final AlterPhoneModule module;

  /**
   * Consulted once per get(), and the module adds no caching on top of it.
   */
  private final Provider<PhoneModel> modelProvider;

  public AlterPhoneModuleModelFactory(AlterPhoneModule module, Provider<PhoneModel> modelProvider) {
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
  public PhoneContract.Model get() {
    // Because provideModel is a plain pass-through, a NullPointerException here means the provider
    // itself returned null.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneContract.Model> create(
      AlterPhoneModule module, Provider<PhoneModel> modelProvider) {
    return new AlterPhoneModuleModelFactory(module, modelProvider);
  }
}
