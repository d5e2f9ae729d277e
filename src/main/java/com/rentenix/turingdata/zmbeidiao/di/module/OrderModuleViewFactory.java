/*
 * Wraps an OrderModule so the injector can obtain its ReportView. get() delegates to provideView()
 * on every call and rejects null.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.OrderContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModuleViewFactory implements Factory<OrderContract.ReportView> {
  private final OrderModule module;

  public OrderModuleViewFactory(OrderModule module) {
    // Checked only when assertions are enabled. Otherwise a null module fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderContract.ReportView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderContract.ReportView> create(OrderModule module) {
    return new OrderModuleViewFactory(module);
  }
}
