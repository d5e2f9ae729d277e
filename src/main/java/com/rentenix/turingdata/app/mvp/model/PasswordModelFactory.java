/*
 * Dagger factory for PasswordModel. get constructs a new model around the RepositoryManager from
 * clientProvider and then passes it through modelProvider for member injection.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PasswordModelFactory implements Factory<PasswordModel> {

    /**
     * The MembersInjector that get applies to each model it builds.
     */
    private final MembersInjector<PasswordModel> modelProvider;
    private final Provider<RepositoryManager> clientProvider;

    public PasswordModelFactory(
            MembersInjector<PasswordModel> modelProvider,
            Provider<RepositoryManager> clientProvider) {
        // These checks are skipped unless the JVM runs with assertions enabled.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public PasswordModel get() {
        // Returns a new instance on every call, never a cached one.
        return MembersInjectors
                .injectMembers(modelProvider, new PasswordModel(clientProvider.get()));
    }

    /**
     * A static equivalent of the constructor.
     */
    public static Factory<PasswordModel> create(
            MembersInjector<PasswordModel> modelProvider,
            Provider<RepositoryManager> clientProvider) {
        return new PasswordModelFactory(modelProvider, clientProvider);
    }

}
