/*
 * Per-call Factory: get() takes a RepositoryManager from its provider, constructs
 * NonprofitCertModel with it, then has the MembersInjector fill that model's injected members.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new NonprofitCertModel on each get(). Members injection runs once construction is done.
 */
public final class NonprofitCertModelFactory implements Factory<NonprofitCertModel> {

    private final MembersInjector<NonprofitCertModel> modelProvider;
    /**
     * Read once per get(), never while the factory is being built.
     */
    private final Provider<RepositoryManager> clientProvider;

    public NonprofitCertModelFactory(
            MembersInjector<NonprofitCertModel> modelProvider,
            Provider<RepositoryManager> clientProvider) {
        // Active only with assertions enabled. Otherwise a null provider surfaces in get().
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public NonprofitCertModel get() {
        // Two get() calls give two separate models, each injected on its own.
        return MembersInjectors
                .injectMembers(modelProvider, new NonprofitCertModel(clientProvider.get()));
    }

    public static Factory<NonprofitCertModel> create(
            MembersInjector<NonprofitCertModel> modelProvider,
            Provider<RepositoryManager> clientProvider) {
        // Same as calling the constructor, but typed as the Factory interface.
        return new NonprofitCertModelFactory(modelProvider, clientProvider);
    }

}
