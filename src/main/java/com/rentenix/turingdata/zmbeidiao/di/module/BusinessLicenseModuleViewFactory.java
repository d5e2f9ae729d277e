/*
 * Supplies NonprofitCertContract.View by delegating each get() to
 * BusinessLicenseModule.provideView. The module reference is its only state, so every call yields
 * the same stored view.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.NonprofitCertContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessLicenseModuleViewFactory implements Factory<NonprofitCertContract.View> {
  private final BusinessLicenseModule module;

  public BusinessLicenseModuleViewFactory(BusinessLicenseModule module) {
    // Asserts run only with -ea; without it a null module fails at get().
    assert module != null;
    this.module = module;
  }

  /**
   * Throws NullPointerException with this message when BusinessLicenseModule was built with a null view. It is
   * checked on every call.
   */
  @Override
  public NonprofitCertContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory each time, but two factories over one module still return the identical
   * view object.
   */
  public static Factory<NonprofitCertContract.View> create(BusinessLicenseModule module) {
    return new BusinessLicenseModuleViewFactory(module);
  }
}
