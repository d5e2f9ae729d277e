/*
 * Exposes the NonprofitView held by a NonprofitModule as an injector Factory. get() reads it
 * through provideView() on each call and refuses a null.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.NonprofitContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NonprofitModuleViewFactory implements Factory<NonprofitContract.NonprofitView> {
  private final NonprofitModule module;

  public NonprofitModuleViewFactory(NonprofitModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NonprofitContract.NonprofitView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same effect as the constructor, returned under the Factory
   * interface.
   */
  public static Factory<NonprofitContract.NonprofitView> create(NonprofitModule module) {
    return new NonprofitModuleViewFactory(module);
  }
}
