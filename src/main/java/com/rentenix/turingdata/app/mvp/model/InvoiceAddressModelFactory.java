/*
 * Dagger-style factory that builds InvoiceAddressModel from a provided RepositoryManager and then
 * runs members injection on the new instance.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

public final class InvoiceAddressModelFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<InvoiceAddressModel> lazyModel;

  private final javax.inject.Provider<RepositoryManager> clientProvider;

  /**
   * The asserts fire only when assertions are enabled, so a null argument otherwise passes and
   * fails later in get.
   */
  public InvoiceAddressModelFactory(dagger.MembersInjector<InvoiceAddressModel> lazyModel, javax.inject.Provider<RepositoryManager> clientProvider) {
    assert lazyModel != null;
    this.lazyModel = lazyModel;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  public InvoiceAddressModel get() {
    // Builds a fresh model on every call, with nothing cached, and injects members after the
    // constructor has run.
    return  dagger.internal.MembersInjectors.injectMembers(lazyModel, new InvoiceAddressModel(clientProvider.get()));
  }

  public static dagger.internal.Factory<InvoiceAddressModel> create(dagger.MembersInjector<InvoiceAddressModel> lazyModel, javax.inject.Provider<RepositoryManager> clientProvider) {
    return new InvoiceAddressModelFactory(lazyModel, clientProvider);
  }
}
