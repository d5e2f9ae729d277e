/*
 * Lets the injector fetch the QuickLoginContract.View held by a QuickLoginModule. get() delegates
 * to provideView() each time and rejects null.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.QuickLoginContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickLoginViewFactory implements Factory<QuickLoginContract.View> {
  private final QuickLoginModule module;

  public QuickLoginViewFactory(QuickLoginModule module) {
    // Effective only with assertions enabled. Otherwise a null module fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public QuickLoginContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuickLoginContract.View> create(QuickLoginModule module) {
    return new QuickLoginViewFactory(module);
  }
}
