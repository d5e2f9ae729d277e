/*
 * Dagger factory for VersionModel. get builds a new model with the RepositoryManager from
 * clientProvider and passes it through modelProvider for member injection.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VersionModelFactory implements Factory<VersionModel> {

    /**
     * The injector that runs on every model built in get.
     */
    private final MembersInjector<VersionModel> modelProvider;
    private final Provider<RepositoryManager> clientProvider;

    public VersionModelFactory(
            MembersInjector<VersionModel> modelProvider,
            Provider<RepositoryManager> clientProvider) {
        // Enforced only when the JVM has assertions enabled.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public VersionModel get() {
        // A new VersionModel is built on every call.
        return MembersInjectors
                .injectMembers(modelProvider, new VersionModel(clientProvider.get()));
    }

    /**
     * A static equivalent of the constructor.
     */
    public static Factory<VersionModel> create(
            MembersInjector<VersionModel> modelProvider,
            Provider<RepositoryManager> clientProvider) {
        return new VersionModelFactory(modelProvider, clientProvider);
    }

}
