/*
 * Supplies CertUploadContract.Model on demand: every get() takes a CertModel from modelProvider,
 * passes it through SocialCreditModule.provideModel and rejects a null result. The static create()
 * only calls the constructor. Both fields are fixed at construction.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.CertUploadContract;
import com.rentenix.turingdata.app.mvp.model.CertModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SocialCreditModuleModelFactory implements Factory<CertUploadContract.Model> {
  private final SocialCreditModule module;

  private final Provider<CertModel> modelProvider;

  public SocialCreditModuleModelFactory(SocialCreditModule module, Provider<CertModel> modelProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null argument is stored, and
    // it shows up as a NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CertUploadContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CertUploadContract.Model> create(
      SocialCreditModule module, Provider<CertModel> modelProvider) {
    return new SocialCreditModuleModelFactory(module, modelProvider);
  }
}
