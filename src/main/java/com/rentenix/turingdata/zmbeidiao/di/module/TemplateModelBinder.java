/*
 * Supplies TemplateContract.Model. Each get() fetches a TemplateModel from modelProvider, hands it
 * to QuickBackToneModule.provideModel and returns that result after a null check.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.TemplateContract;
import com.rentenix.turingdata.app.mvp.model.TemplateModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TemplateModelBinder implements Factory<TemplateContract.Model> {
  private final QuickBackToneModule module;

  private final Provider<TemplateModel> modelProvider;

  public TemplateModelBinder(QuickBackToneModule module, Provider<TemplateModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TemplateContract.Model get() {
    // modelProvider.get() runs on every call. Whether two calls share one model therefore depends
    // on that provider, not on this class.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TemplateContract.Model> create(
      QuickBackToneModule module, Provider<TemplateModel> modelProvider) {
    return new TemplateModelBinder(module, modelProvider);
  }
}
