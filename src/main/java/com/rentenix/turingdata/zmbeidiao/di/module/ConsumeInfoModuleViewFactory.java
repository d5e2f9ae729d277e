/*
 * Supplies ConsumeListContract.View by forwarding each get() to ConsumeInfoModule.provideView and
 * throwing NullPointerException if the module was built with a null view.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.ConsumeListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsumeInfoModuleViewFactory implements Factory<ConsumeListContract.View> {
  private final ConsumeInfoModule module;

  public ConsumeInfoModuleViewFactory(ConsumeInfoModule module) {
    // Runs only with -ea; without it, a null module fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ConsumeListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConsumeListContract.View> create(ConsumeInfoModule module) {
    return new ConsumeInfoModuleViewFactory(module);
  }
}
