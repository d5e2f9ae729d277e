package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.ConsumeListContract;
import com.rentenix.turingdata.app.mvp.model.ConsumeListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IPresenterFactory implements Factory<ConsumeListContract.Model> {
  private final IModule module;

  private final Provider<ConsumeListModel> modelProvider;

  public IPresenterFactory(IModule module, Provider<ConsumeListModel> modelProvider) {
    // Asserts run only with -ea; otherwise a null module or provider is accepted and fails at
    // get() instead.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  /**
   * Asks modelProvider on every call, so nothing is reused between calls here, and throws
   * NullPointerException if the resulting model is null.
   */
  @Override
  public ConsumeListContract.Model get() {
    return Preconditions.checkNotNull(
        module.toPresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConsumeListContract.Model> create(
      IModule module, Provider<ConsumeListModel> modelProvider) {
    return new IPresenterFactory(module, modelProvider);
  }
}
