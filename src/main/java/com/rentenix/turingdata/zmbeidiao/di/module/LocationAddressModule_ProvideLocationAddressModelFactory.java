/*
 * Produces LocationContract.Model by fetching a LocationModel from modelProvider every time get()
 * runs. It passes that object through LocationAddressModule.provideLocationAddressModel, which
 * returns it unchanged. This factory caches nothing, so modelProvider alone decides whether
 * instances are reused.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.LocationContract;
import com.rentenix.turingdata.app.mvp.model.LocationModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationAddressModule_ProvideLocationAddressModelFactory implements Factory<LocationContract.Model> {
  private final LocationAddressModule module;

  private final Provider<LocationModel> modelProvider;

  public LocationAddressModule_ProvideLocationAddressModelFactory(LocationAddressModule module, Provider<LocationModel> modelProvider) {
    // Skipped unless assertions are enabled, so in a normal run these check nothing.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public LocationContract.Model get() {
    // A null from the provider survives the module call and triggers NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideLocationAddressModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationContract.Model> create(
      LocationAddressModule module, Provider<LocationModel> modelProvider) {
    return new LocationAddressModule_ProvideLocationAddressModelFactory(module, modelProvider);
  }
}
