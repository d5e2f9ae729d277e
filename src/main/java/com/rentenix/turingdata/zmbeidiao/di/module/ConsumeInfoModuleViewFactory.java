package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.ConsumeListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsumeInfoModuleViewFactory implements Factory<ConsumeListContract.View2> {
  private final ConsumeInfoModule module;

  public ConsumeInfoModuleViewFactory(ConsumeInfoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConsumeListContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConsumeListContract.View2> create(ConsumeInfoModule module) {
    return new ConsumeInfoModuleViewFactory(module);
  }
}
