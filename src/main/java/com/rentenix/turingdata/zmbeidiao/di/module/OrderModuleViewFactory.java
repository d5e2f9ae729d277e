package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.ReportContract2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModuleViewFactory implements Factory<ReportContract2.ReportView> {
  private final OrderModule module;

  public OrderModuleViewFactory(OrderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ReportContract2.ReportView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportContract2.ReportView> create(OrderModule module) {
    return new OrderModuleViewFactory(module);
  }
}
