/*
 * Supplies ReportExportContract.Model. get() obtains a ReportDownloadModel from modelProvider,
 * feeds it to SampleCaseModule.provideModel and null-checks the returned object. Nothing is cached
 * between calls, so whether callers share one model depends on the provider's scope.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.ReportExportContract;
import com.rentenix.turingdata.app.mvp.model.ReportDownloadModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SampleCaseModelBinder implements Factory<ReportExportContract.Model> {
  private final SampleCaseModule module;

  private final Provider<ReportDownloadModel> modelProvider;

  /**
   * Both arguments must be non-null, but the asserts only enforce this under -ea.
   */
  public SampleCaseModelBinder(SampleCaseModule module, Provider<ReportDownloadModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportExportContract.Model get() {
    // The provider is called first, then the module. A null result becomes a NullPointerException
    // with this text.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportExportContract.Model> create(
      SampleCaseModule module, Provider<ReportDownloadModel> modelProvider) {
    return new SampleCaseModelBinder(module, modelProvider);
  }
}
