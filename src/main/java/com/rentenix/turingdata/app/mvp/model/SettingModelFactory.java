/*
 * Supplies SettingModel objects to a Dagger graph. Every get() builds a new model from a freshly
 * provided repository manager, runs the members injector on it and returns that same instance. Any
 * caching must come from a wrapper around this factory.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds SettingModel instances from the repository manager alone.
 */
public final class  SettingModelFactory
    implements
        Factory<SettingModel> {
    private final MembersInjector<SettingModel> modelProvider;
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public SettingModelFactory(
            MembersInjector<SettingModel> modelProvider,
            Provider<RepositoryManager> repositoryManagerProvider) {
        // Checked only when assertions are enabled. Otherwise a null provider fails at the first
        // get().
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public SettingModel get() {
        // Construction comes first and member injection second, so injected members are still
        // unset while the constructor runs.
        return MembersInjectors.injectMembers(
                modelProvider,
                new SettingModel(
                        repositoryManagerProvider.get()));
    }

    /**
     * Static counterpart of the constructor, with the same argument order.
     */
    public static Factory<SettingModel> create(
            MembersInjector<SettingModel> modelProvider,
            Provider<RepositoryManager> repositoryManagerProvider) {
        return new SettingModelFactory(
                modelProvider, repositoryManagerProvider);
    }
}
