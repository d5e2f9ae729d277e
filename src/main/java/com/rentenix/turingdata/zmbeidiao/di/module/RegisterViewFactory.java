/*
 * Exposes the RegisterContract.View stored in a RegisterModule as an injector Factory. Every get()
 * reads it through provideView() and throws on null.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.RegisterContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterViewFactory implements Factory<RegisterContract.View> {
  private final RegisterModule module;

  public RegisterViewFactory(RegisterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RegisterContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same result as the constructor.
   */
  public static Factory<RegisterContract.View> create(RegisterModule module) {
    return new RegisterViewFactory(module);
  }
}
