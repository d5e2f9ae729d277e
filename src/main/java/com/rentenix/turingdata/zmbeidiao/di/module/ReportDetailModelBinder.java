package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.ReportContract;
import com.rentenix.turingdata.app.mvp.model.ReportModel2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReportDetailModelBinder implements Factory<ReportContract.Model> {
  private final ReportDetailModule module;

  private final Provider<ReportModel2> modelProvider;

  public ReportDetailModelBinder(ReportDetailModule module, Provider<ReportModel2> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportContract.Model> create(
      ReportDetailModule module, Provider<ReportModel2> modelProvider) {
    return new ReportDetailModelBinder(module, modelProvider);
  }
}
