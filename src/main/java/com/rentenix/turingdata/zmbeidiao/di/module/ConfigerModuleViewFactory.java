/*
 * Supplies VersionContract.View by forwarding every get() to ConfigerModule.provideView. The
 * module is its only state, so all callers receive the one view that module stores.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.VersionContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigerModuleViewFactory implements Factory<VersionContract.View> {
  private final ConfigerModule module;

  public ConfigerModuleViewFactory(ConfigerModule module) {
    // Asserts run only with -ea; without it a null module fails at get().
    assert module != null;
    this.module = module;
  }

  /**
   * Throws NullPointerException with this message when ConfigerModule was built with a null view. It is
   * checked on every call.
   */
  @Override
  public VersionContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; factories built over the same module hand out the same view.
   */
  public static Factory<VersionContract.View> create(ConfigerModule module) {
    return new ConfigerModuleViewFactory(module);
  }
}
