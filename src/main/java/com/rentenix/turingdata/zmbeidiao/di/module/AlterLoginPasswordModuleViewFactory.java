/*
 * Supplies PasswordContract.View from AlterLoginPasswordModule. The module reference is the only
 * state, and get() returns whatever view the module was constructed with. Because provideView
 * returns one stored field, all callers of get() share the same view instance.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.PasswordContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlterLoginPasswordModuleViewFactory implements Factory<PasswordContract.View> {
  private final AlterLoginPasswordModule module;

  public AlterLoginPasswordModuleViewFactory(AlterLoginPasswordModule module) {
    // Asserts run only with -ea; otherwise a null module is accepted here and get() throws
    // NullPointerException instead.
    assert module != null;
    this.module = module;
  }

  /**
   * Throws NullPointerException with this message if provideView returns null. Nothing is cached,
   * so every call asks the module again.
   */
  @Override
  public PasswordContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory per call, but two factories over the same module still hand out the same
   * view.
   */
  public static Factory<PasswordContract.View> create(AlterLoginPasswordModule module) {
    return new AlterLoginPasswordModuleViewFactory(module);
  }
}
