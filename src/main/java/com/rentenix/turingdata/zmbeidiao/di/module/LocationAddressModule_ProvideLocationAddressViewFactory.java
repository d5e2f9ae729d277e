/*
 * Hands out the LocationContract.View stored in a LocationAddressModule. The module returns its
 * field, so each get() returns the same view, and a null view makes checkNotNull throw
 * NullPointerException.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.LocationContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationAddressModule_ProvideLocationAddressViewFactory implements Factory<LocationContract.View> {
  private final LocationAddressModule module;

  public LocationAddressModule_ProvideLocationAddressViewFactory(LocationAddressModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LocationContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLocationAddressView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, returning the Factory type.
   */
  public static Factory<LocationContract.View> create(LocationAddressModule module) {
    return new LocationAddressModule_ProvideLocationAddressViewFactory(module);
  }
}
