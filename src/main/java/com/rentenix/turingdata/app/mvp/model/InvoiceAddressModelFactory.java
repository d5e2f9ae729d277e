package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.IRepositoryManager;

public final class InvoiceAddressModelFactory implements a.a.b_2 {
  private final a.a_2<InvoiceAddressModel> lazyModel;

  private final javax.a.a_2<IRepositoryManager> clientProvider;

  @Override
  public Object b() {
    return get();
  }

  public InvoiceAddressModelFactory(a.a_2<InvoiceAddressModel> lazyModel, javax.a.a_2<IRepositoryManager> clientProvider) {
    // Java assertions are disabled by default, so null arguments are normally accepted here.
    assert lazyModel != null;
    this.lazyModel = lazyModel;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  public InvoiceAddressModel get() {
    // Each call makes a fresh InvoiceAddressModel and fetches from clientProvider again.
    return  a.a.c.a(lazyModel, new InvoiceAddressModel(clientProvider.b()));
  }

  public static a.a.b_2<InvoiceAddressModel> create(a.a_2<InvoiceAddressModel> lazyModel, javax.a.a_2<IRepositoryManager> clientProvider) {
    return new InvoiceAddressModelFactory(lazyModel, clientProvider);
  }
}
