/*
 * Supplies PhoneContract.View. The only state is the AlterPhoneModule reference, and get()
 * forwards to its provideView, so all calls share the one view that module holds.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.PhoneContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlterPhoneModuleViewFactory implements Factory<PhoneContract.View> {
  private final AlterPhoneModule module;

  public AlterPhoneModuleViewFactory(AlterPhoneModule module) {
    // Asserts run only with -ea; without it a null module fails at get().
    assert module != null;
    this.module = module;
  }

  /**
   * Throws NullPointerException with this message when AlterPhoneModule was built with a null view. It is
   * checked on every call.
   */
  @Override
  public PhoneContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; separate factories over one module still return the same view
   * object.
   */
  public static Factory<PhoneContract.View> create(AlterPhoneModule module) {
    return new AlterPhoneModuleViewFactory(module);
  }
}
