/*
 * Supplies StuffContract.View by forwarding each get() to AuthOfflineModule.provideView. With no
 * state but the module reference, every call returns the single view that module was built with.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.StuffContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthOfflineModuleViewFactory implements Factory<StuffContract.View> {
  private final AuthOfflineModule module;

  public AuthOfflineModuleViewFactory(AuthOfflineModule module) {
    // Asserts run only with -ea; without it a null module fails at get().
    assert module != null;
    this.module = module;
  }

  /**
   * Throws NullPointerException with this message when AuthOfflineModule was built with a null view. It is
   * checked on every call.
   */
  @Override
  public StuffContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; it adds no checks of its own beyond the constructor's
   * assertion.
   */
  public static Factory<StuffContract.View> create(AuthOfflineModule module) {
    return new AuthOfflineModuleViewFactory(module);
  }
}
