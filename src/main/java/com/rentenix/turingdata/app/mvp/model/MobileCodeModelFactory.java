/*
 * Dagger factory for MobileCodeModel. Each get() asks the provider for a RepositoryManager,
 * constructs a new model with it, then lets the members injector fill the model's injectable
 * members before returning it. create() is a static shortcut to the constructor.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class  MobileCodeModelFactory
    implements
        Factory<MobileCodeModel> {
    /**
     * Although called a provider, this is the MembersInjector applied after construction.
     */
    private final MembersInjector<MobileCodeModel> modelProvider;
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public MobileCodeModelFactory(
            MembersInjector<MobileCodeModel> modelProvider,
            Provider<RepositoryManager> repositoryManagerProvider) {
        // With assertions disabled these checks do nothing, and a null argument only shows up when
        // get() dereferences it.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MobileCodeModel get() {
        return MembersInjectors.injectMembers(
                modelProvider,
                new MobileCodeModel(
                        repositoryManagerProvider.get()));
    }

    public static Factory<MobileCodeModel> create(
            MembersInjector<MobileCodeModel> modelProvider,
            Provider<RepositoryManager> repositoryManagerProvider) {
        return new MobileCodeModelFactory(
                modelProvider, repositoryManagerProvider);
    }
}
