/*
 * Supplies AddChangeInvoiceContract.View from AddChangeInvoiceModule. get() holds no cache and
 * re-reads the module's stored view each time, throwing NullPointerException with the given
 * message if that view is null.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.AddChangeInvoiceContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddChangeInvoiceViewFactory implements Factory<AddChangeInvoiceContract.View> {
  private final AddChangeInvoiceModule module;

  public AddChangeInvoiceViewFactory(AddChangeInvoiceModule module) {
    // Enforced only under -ea.
    assert module != null;
    this.module = module;
  }

  @Override
  public AddChangeInvoiceContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddChangeInvoiceContract.View> create(AddChangeInvoiceModule module) {
    return new AddChangeInvoiceViewFactory(module);
  }
}
