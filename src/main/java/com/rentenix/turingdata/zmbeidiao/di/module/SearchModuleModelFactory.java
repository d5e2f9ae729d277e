/*
 * Produces ReportSearchContract.Model. Each get() pulls a ReportSearchModel from modelProvider,
 * passes it through SearchModule.provideModel, which returns it unchanged, and null-checks the
 * result. No value is kept, so instance sharing is left to the provider.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.ReportSearchContract;
import com.rentenix.turingdata.app.mvp.model.ReportSearchModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchModuleModelFactory implements Factory<ReportSearchContract.Model> {
  private final SearchModule module;

  private final Provider<ReportSearchModel> modelProvider;

  public SearchModuleModelFactory(SearchModule module, Provider<ReportSearchModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    // Without -ea these asserts do nothing, and a null argument surfaces on the first get().
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportSearchContract.Model get() {
    // A null from the provider or the module throws a NullPointerException here with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportSearchContract.Model> create(
      SearchModule module, Provider<ReportSearchModel> modelProvider) {
    return new SearchModuleModelFactory(module, modelProvider);
  }
}
