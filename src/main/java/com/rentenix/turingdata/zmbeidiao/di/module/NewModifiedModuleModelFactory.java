/*
 * Produces AddressContract.AddressModel on demand. get() pulls an AddressInfoModel from
 * modelProvider and passes it through NewModifiedModule.provideModel, which returns it unchanged.
 * Nothing is cached here, so whether repeated calls share one model depends on how modelProvider
 * is scoped.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.AddressContract;
import com.rentenix.turingdata.app.mvp.model.AddressInfoModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewModifiedModuleModelFactory implements Factory<AddressContract.AddressModel> {
  private final NewModifiedModule module;

  /**
   * Source of the concrete model, queried again on every get() call.
   */
  private final Provider<AddressInfoModel> modelProvider;

  public NewModifiedModuleModelFactory(NewModifiedModule module, Provider<AddressInfoModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddressContract.AddressModel get() {
    // The provider is called before the module. A null result from either becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressContract.AddressModel> create(
      NewModifiedModule module, Provider<AddressInfoModel> modelProvider) {
    return new NewModifiedModuleModelFactory(module, modelProvider);
  }
}
