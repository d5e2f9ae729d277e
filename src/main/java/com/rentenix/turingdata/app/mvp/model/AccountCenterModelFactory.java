/*
 * Each get() takes the three constructor arguments from their providers, builds a new
 * AccountCenterModel and then hands it to the MembersInjector, so injected members are set only
 * after the constructor returns. Nothing is cached, so every get() yields a separate model and
 * queries every provider again.
 */
package com.rentenix.turingdata.app.mvp.model;

import android.app.Application;

import com.rentenix.library.repository.RepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * This factory builds AccountCenterModel instances from a repository manager, a Gson and the
 * Application.
 */
public final class  AccountCenterModelFactory
    implements
        Factory<AccountCenterModel> {
    /**
     * Runs member injection on each new model inside get().
     */
    private final MembersInjector<AccountCenterModel> modelProvider;
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AccountCenterModelFactory(
            MembersInjector<AccountCenterModel> modelProvider,
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These checks run only when assertions are enabled. Otherwise a null provider is stored
        // and fails later, inside get().
        assert modelProvider != null;
        // Providers are only stored here; none of them is called before get().
        this.modelProvider = modelProvider;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AccountCenterModel get() {
        // Arguments are evaluated left to right, so the repository manager is fetched first, then
        // Gson, then the Application; injectMembers returns the same instance it was given.
        return MembersInjectors.injectMembers(
                modelProvider,
                new AccountCenterModel(
                        repositoryManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Static entry point, equal to calling the constructor with the same four providers.
     */
    public static Factory<AccountCenterModel> create(
            MembersInjector<AccountCenterModel> modelProvider,
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Returns the interface type, so callers depend only on Factory.
        return new AccountCenterModelFactory(
                modelProvider, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
