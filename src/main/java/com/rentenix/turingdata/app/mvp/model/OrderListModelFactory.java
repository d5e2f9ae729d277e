package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.IRepositoryManager;

public final class OrderListModelFactory implements a.a.b_2 {
  private final a.a_2<OrderListModel> lazyModel;

  private final javax.a.a_2<IRepositoryManager> clientProvider;

  @Override
  public Object b() {
    return get();
  }

  public OrderListModelFactory(a.a_2<OrderListModel> lazyModel, javax.a.a_2<IRepositoryManager> clientProvider) {
    // Java assertions are off unless enabled at run time, so a null usually passes through
    // unchecked.
    assert lazyModel != null;
    this.lazyModel = lazyModel;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  public OrderListModel get() {
    // Builds a new OrderListModel on every call.
    return  a.a.c.a(lazyModel, new OrderListModel(clientProvider.b()));
  }

  public static a.a.b_2<OrderListModel> create(a.a_2<OrderListModel> lazyModel, javax.a.a_2<IRepositoryManager> clientProvider) {
    return new OrderListModelFactory(lazyModel, clientProvider);
  }
}
