/*
 * Creates InvoiceModel objects for dependency injection. The stored provider supplies a
 * RepositoryManager for the constructor, and the members injector then completes the model.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InvoiceModelFactory  implements Factory<InvoiceModel> {
    private final MembersInjector<InvoiceModel> membersInjector;
    private final javax.inject.Provider<RepositoryManager> dataProvider;

    /**
     * The null checks are asserts, so they take effect only when JVM assertions are enabled.
     */
    public InvoiceModelFactory(MembersInjector<InvoiceModel> membersInjector, javax.inject.Provider<RepositoryManager> dataProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public InvoiceModel get() {
        return create();
    }
    public InvoiceModel create() {
        // Each call yields a new InvoiceModel, injected after its constructor has run.
        return MembersInjectors.injectMembers(membersInjector, new InvoiceModel(dataProvider.get()));
    }

    public static Factory<InvoiceModel> create(MembersInjector<InvoiceModel> membersInjector, javax.inject.Provider<RepositoryManager> dataProvider) {
        return new InvoiceModelFactory(membersInjector, dataProvider);
    }
}
