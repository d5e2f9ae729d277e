package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.NonprofitCertContract;
import com.rentenix.turingdata.app.mvp.model.NonprofitCertModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FPresenterFactory implements Factory<NonprofitCertContract.Model> {
  private final FModule module;

  private final Provider<NonprofitCertModel> modelProvider;

  public FPresenterFactory(FModule module, Provider<NonprofitCertModel> modelProvider) {
    // Asserts run only with -ea; otherwise a null module or provider is accepted and fails at
    // get() instead.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  /**
   * Asks modelProvider on every call and throws NullPointerException if the resulting model is
   * null.
   */
  @Override
  public NonprofitCertContract.Model get() {
    return Preconditions.checkNotNull(
        module.toPresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NonprofitCertContract.Model> create(
      FModule module, Provider<NonprofitCertModel> modelProvider) {
    return new FPresenterFactory(module, modelProvider);
  }
}
