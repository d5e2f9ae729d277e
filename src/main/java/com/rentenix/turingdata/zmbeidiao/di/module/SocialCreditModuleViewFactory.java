/*
 * Supplies CertUploadContract.View by calling SocialCreditModule.provideView() on every get(). The
 * module, fixed at construction, is the only state.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.CertUploadContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialCreditModuleViewFactory implements Factory<CertUploadContract.View> {
  private final SocialCreditModule module;

  public SocialCreditModuleViewFactory(SocialCreditModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CertUploadContract.View get() {
    // checkNotNull returns the view unchanged. If the module returns null, it throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CertUploadContract.View> create(SocialCreditModule module) {
    return new SocialCreditModuleViewFactory(module);
  }
}
