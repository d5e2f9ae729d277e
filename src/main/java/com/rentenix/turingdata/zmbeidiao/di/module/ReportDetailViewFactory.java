/*
 * Hands the ReportContract.View kept by a ReportDetailModule to the injector. get() calls
 * provideView() on every request and rejects null.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.ReportContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportDetailViewFactory implements Factory<ReportContract.View> {
  private final ReportDetailModule module;

  public ReportDetailViewFactory(ReportDetailModule module) {
    // Checked only when assertions are enabled. Otherwise a null module fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ReportContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportContract.View> create(ReportDetailModule module) {
    return new ReportDetailViewFactory(module);
  }
}
