/*
 * Hands out the AddressView stored in a NewModifiedModule. Each get() re-reads it through
 * provideView(), so every caller receives that same instance.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.AddressContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewModifiedModuleViewFactory implements Factory<AddressContract.AddressView> {
  private final NewModifiedModule module;

  public NewModifiedModuleViewFactory(NewModifiedModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AddressContract.AddressView get() {
    // If the module was built with a null view, this throws a NullPointerException with the given
    // message at lookup time.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressContract.AddressView> create(NewModifiedModule module) {
    return new NewModifiedModuleViewFactory(module);
  }
}
