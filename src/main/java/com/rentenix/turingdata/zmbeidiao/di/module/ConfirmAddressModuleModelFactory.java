/*
 * Supplies InvoiceContract.Model. Each get() obtains a ConfirmAddressModel from modelProvider,
 * passes it through ConfirmAddressModule.provideModel, and throws rather than return null. Module
 * and provider are assigned once in the constructor and shared by every call.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceContract;
import com.rentenix.turingdata.app.mvp.model.ConfirmAddressModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfirmAddressModuleModelFactory implements Factory<InvoiceContract.Model> {
  private final ConfirmAddressModule module;

  /**
   * Consulted on every get(); this factory keeps no reference to the models it returns.
   */
  private final Provider<ConfirmAddressModel> modelProvider;

  public ConfirmAddressModuleModelFactory(ConfirmAddressModule module, Provider<ConfirmAddressModel> modelProvider) {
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
  public InvoiceContract.Model get() {
    // provideModel returns its argument unchanged, so a failing check here traces back to
    // modelProvider.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvoiceContract.Model> create(
      ConfirmAddressModule module, Provider<ConfirmAddressModel> modelProvider) {
    return new ConfirmAddressModuleModelFactory(module, modelProvider);
  }
}
