/*
 * Supplies ForgetPasswordContract.Model. get() pulls an SmsCodeModel from modelProvider, passes it
 * through ForgetPasswordModule.provideModel, and throws NullPointerException instead of returning
 * null.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.ForgetPasswordContract;
import com.rentenix.turingdata.app.mvp.model.SmsCodeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ForgetPasswordModuleModelFactory implements Factory<ForgetPasswordContract.Model> {
  private final ForgetPasswordModule module;

  private final Provider<SmsCodeModel> modelProvider;

  public ForgetPasswordModuleModelFactory(ForgetPasswordModule module, Provider<SmsCodeModel> modelProvider) {
    // Checked only under -ea; otherwise nulls are stored and fail at the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPasswordContract.Model get() {
    // Asked afresh on each call. provideModel passes the model through unchanged, so a null here
    // comes from modelProvider.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPasswordContract.Model> create(
      ForgetPasswordModule module, Provider<SmsCodeModel> modelProvider) {
    return new ForgetPasswordModuleModelFactory(module, modelProvider);
  }
}
