/*
 * Supplies TransactionListContract.Model. Each get() asks modelProvider for a
 * TransactionListModel, runs it through TransactionModule.provideModel and null-checks the result.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.TransactionListContract;
import com.rentenix.turingdata.app.mvp.model.TransactionListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransactionModuleModelFactory implements Factory<TransactionListContract.Model> {
  private final TransactionModule module;

  private final Provider<TransactionListModel> modelProvider;

  public TransactionModuleModelFactory(TransactionModule module, Provider<TransactionListModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TransactionListContract.Model get() {
    // Trace: modelProvider.get() yields m, provideModel(m) returns m itself, and checkNotNull
    // passes m through. A null from the provider therefore ends in a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransactionListContract.Model> create(
      TransactionModule module, Provider<TransactionListModel> modelProvider) {
    return new TransactionModuleModelFactory(module, modelProvider);
  }
}
