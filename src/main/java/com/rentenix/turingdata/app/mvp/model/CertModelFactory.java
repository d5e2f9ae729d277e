/*
 * Dagger factory for CertModel. Each get() call takes a RepositoryManager from its provider,
 * builds a new CertModel, and applies the members injector to it before returning. The static
 * create() simply wraps the constructor with the same two arguments.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class  CertModelFactory
    implements
        Factory<CertModel> {
    /**
     * Holds a MembersInjector, whatever the name suggests; it runs on every model that get()
     * builds.
     */
    private final MembersInjector<CertModel> modelProvider;
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public CertModelFactory(
            MembersInjector<CertModel> modelProvider,
            Provider<RepositoryManager> repositoryManagerProvider) {
        // Checked only with assertions enabled; without them a null provider surfaces as a failure
        // inside get().
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CertModel get() {
        return MembersInjectors.injectMembers(
                modelProvider,
                new CertModel(
                        repositoryManagerProvider.get()));
    }

    public static Factory<CertModel> create(
            MembersInjector<CertModel> modelProvider,
            Provider<RepositoryManager> repositoryManagerProvider) {
        return new CertModelFactory(
                modelProvider, repositoryManagerProvider);
    }
}
