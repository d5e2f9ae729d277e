/*
 * Lets the injector fetch the AppVersionContract.View held by a SettingModule. get() calls
 * provideView() on every request and rejects null.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.AppVersionContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModuleViewFactory implements Factory<AppVersionContract.View> {
  private final SettingModule module;

  public SettingModuleViewFactory(SettingModule module) {
    // Enforced only with assertions enabled. Otherwise a null module fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public AppVersionContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppVersionContract.View> create(SettingModule module) {
    return new SettingModuleViewFactory(module);
  }
}
