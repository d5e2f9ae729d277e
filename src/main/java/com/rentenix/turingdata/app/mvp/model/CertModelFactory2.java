package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new CertModel2 on each get(). Members injection runs once construction is done.
 */
public final class CertModelFactory2 implements Factory<CertModel2> {

    private final MembersInjector<CertModel2> modelProvider;
    private final Provider<RepositoryManager> clientProvider;

    public CertModelFactory2(
            MembersInjector<CertModel2> modelProvider,
            Provider<RepositoryManager> clientProvider) {
        // Active only with assertions enabled. Otherwise a null provider surfaces in get().
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public CertModel2 get() {
        return MembersInjectors
                .injectMembers(modelProvider, new CertModel2(clientProvider.get()));
    }

    public static Factory<CertModel2> create(
            MembersInjector<CertModel2> modelProvider,
            Provider<RepositoryManager> clientProvider) {
        return new CertModelFactory2(modelProvider, clientProvider);
    }

}
