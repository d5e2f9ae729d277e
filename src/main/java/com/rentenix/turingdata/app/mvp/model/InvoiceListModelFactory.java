/*
 * Creates InvoiceListModel objects for dependency injection. The RepositoryManager provider
 * supplies the constructor argument, and the members injector then fills injected fields.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InvoiceListModelFactory  implements Factory<InvoiceListModel> {
    private final MembersInjector<InvoiceListModel> membersInjector;
    private final javax.inject.Provider<RepositoryManager> dataProvider;

    /**
     * These asserts work only with JVM assertions enabled. A null argument otherwise passes
     * silently and fails at the first create().
     */
    public InvoiceListModelFactory(MembersInjector<InvoiceListModel> membersInjector, javax.inject.Provider<RepositoryManager> dataProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public InvoiceListModel get() {
        return create();
    }
    public InvoiceListModel create() {
        // Construction comes before injection, and a new model is returned on every call.
        return MembersInjectors.injectMembers(membersInjector, new InvoiceListModel(dataProvider.get()));
    }

    public static Factory<InvoiceListModel> create(MembersInjector<InvoiceListModel> membersInjector, javax.inject.Provider<RepositoryManager> dataProvider) {
        return new InvoiceListModelFactory(membersInjector, dataProvider);
    }
}
