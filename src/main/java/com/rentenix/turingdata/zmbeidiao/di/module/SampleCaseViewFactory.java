/*
 * Lets the injector obtain the ReportExportContract.View held by a SampleCaseModule. get()
 * re-reads it through provideView() on each call, so all callers share that view, and a null view
 * throws.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.ReportExportContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SampleCaseViewFactory implements Factory<ReportExportContract.View> {
  private final SampleCaseModule module;

  public SampleCaseViewFactory(SampleCaseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ReportExportContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, returned as a Factory.
   */
  public static Factory<ReportExportContract.View> create(SampleCaseModule module) {
    return new SampleCaseViewFactory(module);
  }
}
