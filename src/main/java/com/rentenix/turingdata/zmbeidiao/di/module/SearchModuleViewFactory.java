/*
 * Exposes the ReportSearchContract.View stored in a SearchModule to the injector. Each get()
 * delegates to provideView() and refuses null.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.ReportSearchContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModuleViewFactory implements Factory<ReportSearchContract.View> {
  private final SearchModule module;

  public SearchModuleViewFactory(SearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ReportSearchContract.View get() {
    // A module constructed with a null view makes this throw a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportSearchContract.View> create(SearchModule module) {
    return new SearchModuleViewFactory(module);
  }
}
