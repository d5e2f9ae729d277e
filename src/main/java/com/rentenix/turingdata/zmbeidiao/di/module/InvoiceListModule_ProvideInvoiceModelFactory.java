/*
 * Supplies InvoiceRecordContract.Model by pulling an InvoiceListModel from modelProvider on each
 * get() and routing it through InvoiceListModule.provideInvoiceModel, which returns it unchanged.
 * Nothing is memoized, so modelProvider decides whether callers share one model.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceRecordContract;
import com.rentenix.turingdata.app.mvp.model.InvoiceListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InvoiceListModule_ProvideInvoiceModelFactory implements Factory<InvoiceRecordContract.Model> {
  private final InvoiceListModule module;

  private final Provider<InvoiceListModel> modelProvider;

  public InvoiceListModule_ProvideInvoiceModelFactory(InvoiceListModule module, Provider<InvoiceListModel> modelProvider) {
    // Checked only when assertions are enabled. Otherwise nulls show up in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoiceRecordContract.Model get() {
    // If modelProvider yields null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideInvoiceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvoiceRecordContract.Model> create(
      InvoiceListModule module, Provider<InvoiceListModel> modelProvider) {
    return new InvoiceListModule_ProvideInvoiceModelFactory(module, modelProvider);
  }
}
