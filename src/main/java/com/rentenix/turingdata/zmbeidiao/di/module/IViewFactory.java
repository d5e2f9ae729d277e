package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.ConsumeListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IViewFactory implements Factory<ConsumeListContract.View> {
  private final IModule module;

  public IViewFactory(IModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConsumeListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConsumeListContract.View> create(IModule module) {
    return new IViewFactory(module);
  }
}
