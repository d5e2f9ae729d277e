/*
 * Dagger-style factory that creates OrderListModel from the provided RepositoryManager and applies
 * members injection to each new instance.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

public final class OrderListModelFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<OrderListModel> lazyModel;

  private final javax.inject.Provider<RepositoryManager> clientProvider;

  /**
   * Null checks rely on assert, which has no effect unless assertions are enabled at runtime.
   */
  public OrderListModelFactory(dagger.MembersInjector<OrderListModel> lazyModel, javax.inject.Provider<RepositoryManager> clientProvider) {
    assert lazyModel != null;
    this.lazyModel = lazyModel;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  public OrderListModel get() {
    // Each call constructs a new model from a freshly obtained RepositoryManager, so callers
    // wanting one shared instance must scope it themselves.
    return  dagger.internal.MembersInjectors.injectMembers(lazyModel, new OrderListModel(clientProvider.get()));
  }

  public static dagger.internal.Factory<OrderListModel> create(dagger.MembersInjector<OrderListModel> lazyModel, javax.inject.Provider<RepositoryManager> clientProvider) {
    return new OrderListModelFactory(lazyModel, clientProvider);
  }
}
