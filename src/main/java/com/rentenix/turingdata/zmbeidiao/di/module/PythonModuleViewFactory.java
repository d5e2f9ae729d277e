/*
 * Exposes the TaskView held by a PythonModule to the injector. get() re-reads it through
 * provideView() on every call.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.TaskContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PythonModuleViewFactory implements Factory<TaskContract.TaskView> {
  private final PythonModule module;

  public PythonModuleViewFactory(PythonModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TaskContract.TaskView get() {
    // A module built with a null view makes this throw a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskContract.TaskView> create(PythonModule module) {
    return new PythonModuleViewFactory(module);
  }
}
