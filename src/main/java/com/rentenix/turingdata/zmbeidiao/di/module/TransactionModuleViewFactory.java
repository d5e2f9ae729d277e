/*
 * Supplies TransactionListContract.View by asking TransactionModule.provideView() on every get().
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.TransactionListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionModuleViewFactory implements Factory<TransactionListContract.View> {
  private final TransactionModule module;

  public TransactionModuleViewFactory(TransactionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TransactionListContract.View get() {
    // Example: a TransactionModule built with a null view makes provideView() return null, so
    // get() throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransactionListContract.View> create(TransactionModule module) {
    return new TransactionModuleViewFactory(module);
  }
}
