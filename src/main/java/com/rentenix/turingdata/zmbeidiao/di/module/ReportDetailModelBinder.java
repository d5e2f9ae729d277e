/*
 * Produces ReportContract.Model on demand by requesting a ReportDetailModel from modelProvider and
 * passing it through ReportDetailModule.provideModel, which returns it unchanged. The factory
 * holds no cached value, so sharing across calls is up to the provider.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.ReportContract;
import com.rentenix.turingdata.app.mvp.model.ReportDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReportDetailModelBinder implements Factory<ReportContract.Model> {
  private final ReportDetailModule module;

  private final Provider<ReportDetailModel> modelProvider;

  public ReportDetailModelBinder(ReportDetailModule module, Provider<ReportDetailModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    // The asserts above run only with -ea. Without it, a null provider fails on the first get().
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportContract.Model get() {
    // Any null reaching this point throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportContract.Model> create(
      ReportDetailModule module, Provider<ReportDetailModel> modelProvider) {
    return new ReportDetailModelBinder(module, modelProvider);
  }
}
