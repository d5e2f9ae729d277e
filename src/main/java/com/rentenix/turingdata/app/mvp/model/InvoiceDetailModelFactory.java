/*
 * Creates InvoiceDetailModel objects for dependency injection. A RepositoryManager from
 * dataProvider is passed to the constructor, after which the members injector completes the new
 * object.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InvoiceDetailModelFactory  implements Factory<InvoiceDetailModel> {
    private final MembersInjector<InvoiceDetailModel> membersInjector;
    private final javax.inject.Provider<RepositoryManager> dataProvider;

    /**
     * Nothing is built here; the two dependencies are just stored. The asserts are checked only
     * when JVM assertions are on, so a null would otherwise fail in create().
     */
    public InvoiceDetailModelFactory(MembersInjector<InvoiceDetailModel> membersInjector, javax.inject.Provider<RepositoryManager> dataProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public InvoiceDetailModel get() {
        // get() simply calls create(), so repeated lookups never share a model.
        return create();
    }
    public InvoiceDetailModel create() {
        return MembersInjectors.injectMembers(membersInjector, new InvoiceDetailModel(dataProvider.get()));
    }

    public static Factory<InvoiceDetailModel> create(MembersInjector<InvoiceDetailModel> membersInjector, javax.inject.Provider<RepositoryManager> dataProvider) {
        return new InvoiceDetailModelFactory(membersInjector, dataProvider);
    }
}
