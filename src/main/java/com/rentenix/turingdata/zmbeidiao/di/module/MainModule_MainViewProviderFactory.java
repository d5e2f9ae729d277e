/*
 * Supplies the AppUpdateContract.AppUpdateView stored in a MainModule. Each get() returns that
 * same view, and a null one makes checkNotNull throw NullPointerException.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.AppUpdateContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_MainViewProviderFactory implements Factory<AppUpdateContract.AppUpdateView> {
  private final MainModule module;

  public MainModule_MainViewProviderFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppUpdateContract.AppUpdateView get() {
    return Preconditions.checkNotNull(
        module.mainViewProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor but typed as Factory.
   */
  public static Factory<AppUpdateContract.AppUpdateView> create(MainModule module) {
    return new MainModule_MainViewProviderFactory(module);
  }
}
