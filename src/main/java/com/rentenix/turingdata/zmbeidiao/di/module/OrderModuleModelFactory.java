/*
 * Supplies OrderContract.ReportModel. get() fetches a ReportModel from modelProvider, passes it to
 * OrderModule.provideModel and returns the result after a null check. No instance is kept, so each
 * call yields whatever the provider returns at that moment.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.OrderContract;
import com.rentenix.turingdata.app.mvp.model.ReportModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderModuleModelFactory implements Factory<OrderContract.ReportModel> {
  private final OrderModule module;

  private final Provider<ReportModel> modelProvider;

  public OrderModuleModelFactory(OrderModule module, Provider<ReportModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderContract.ReportModel get() {
    // A null from either the provider or provideModel ends here as a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderContract.ReportModel> create(
      OrderModule module, Provider<ReportModel> modelProvider) {
    return new OrderModuleModelFactory(module, modelProvider);
  }
}
