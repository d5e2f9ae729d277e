/*
 * Supplies the ForgetPasswordContract.View that a ForgetPasswordModule returns. It asks the module
 * again on every get() call and turns a null result into a NullPointerException.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.ForgetPasswordContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordModuleViewFactory implements Factory<ForgetPasswordContract.View> {
  private final ForgetPasswordModule module;

  public ForgetPasswordModuleViewFactory(ForgetPasswordModule module) {
    // This check runs only when JVM assertions are enabled. Otherwise a null module fails later,
    // inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ForgetPasswordContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPasswordContract.View> create(ForgetPasswordModule module) {
    return new ForgetPasswordModuleViewFactory(module);
  }
}
