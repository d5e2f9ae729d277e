package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a fresh InvoiceModel2 per get(). Injected fields are set only after construction.
 */
public final class InvoiceModelFactory2 implements Factory<InvoiceModel2> {

    private final MembersInjector<InvoiceModel2> modelProvider;
    private final Provider<RepositoryManager> clientProvider;

    public InvoiceModelFactory2(
            MembersInjector<InvoiceModel2> modelProvider,
            Provider<RepositoryManager> clientProvider) {
        // These asserts are skipped unless assertions are enabled. A null provider then fails on
        // get().
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public InvoiceModel2 get() {
        return MembersInjectors
                .injectMembers(modelProvider, new InvoiceModel2(clientProvider.get()));
    }

    public static Factory<InvoiceModel2> create(
            MembersInjector<InvoiceModel2> modelProvider,
            Provider<RepositoryManager> clientProvider) {
        return new InvoiceModelFactory2(modelProvider, clientProvider);
    }

}
