/*
 * Supplies TemplateContract.View from QuickBackToneModule.provideView() each time get() runs. It
 * throws a NullPointerException if the module returns null.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.TemplateContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplateViewFactory implements Factory<TemplateContract.View> {
  private final QuickBackToneModule module;

  public TemplateViewFactory(QuickBackToneModule module) {
    // Assertions are disabled by default, so a null module is only caught when get() dereferences
    // it.
    assert module != null;
    this.module = module;
  }

  @Override
  public TemplateContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TemplateContract.View> create(QuickBackToneModule module) {
    return new TemplateViewFactory(module);
  }
}
