package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds AppVersionModel2 instances from the repository manager alone.
 */
public final class  AppVersionModelFactory2
    implements
        Factory<AppVersionModel2> {
    private final MembersInjector<AppVersionModel2> modelProvider;
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public AppVersionModelFactory2(
            MembersInjector<AppVersionModel2> modelProvider,
            Provider<RepositoryManager> repositoryManagerProvider) {
        // Checked only when assertions are enabled. Otherwise a null provider fails at the first
        // get().
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public AppVersionModel2 get() {
        return MembersInjectors.injectMembers(
                modelProvider,
                new AppVersionModel2(
                        repositoryManagerProvider.get()));
    }

    public static Factory<AppVersionModel2> create(
            MembersInjector<AppVersionModel2> modelProvider,
            Provider<RepositoryManager> repositoryManagerProvider) {
        return new AppVersionModelFactory2(
                modelProvider, repositoryManagerProvider);
    }
}
