package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.TemplateContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplateViewFactory implements Factory<TemplateContract.View> {
  private final ActivityModule module;

  public TemplateViewFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TemplateContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TemplateContract.View> create(ActivityModule module) {
    return new TemplateViewFactory(module);
  }
}
