/*
 * Lets the injector fetch the CertificationView stored in a PersonalAuthModule. get() calls
 * provideView() each time, so all callers share that one view, and a null view throws.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.CertificationContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalAuthModuleViewFactory implements Factory<CertificationContract.CertificationView> {
  private final PersonalAuthModule module;

  public PersonalAuthModuleViewFactory(PersonalAuthModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CertificationContract.CertificationView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, typed as Factory.
   */
  public static Factory<CertificationContract.CertificationView> create(PersonalAuthModule module) {
    return new PersonalAuthModuleViewFactory(module);
  }
}
