/*
 * Supplies StuffModel objects to a Dagger graph. On each get() it pulls a repository manager, a
 * Gson and an Application from its providers, builds the model with them, runs the members
 * injector on it and returns the result. No instance is kept here; DaggerAuthOfflineComponent
 * wraps this factory in DoubleCheck so its graph holds one model.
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
 * Builds a new StuffModel on every get(), taking a value from each of its three providers.
 */
public final class StuffModelFactory implements Factory<StuffModel> {

    private final MembersInjector<StuffModel> modelProvider;
    /**
     * Named clientProvider, but it supplies the RepositoryManager that becomes the first
     * constructor argument.
     */
    private final Provider<RepositoryManager> clientProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StuffModelFactory(
            MembersInjector<StuffModel> modelProvider,
            Provider<RepositoryManager> clientProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These asserts run only with assertions enabled. Without them a null provider is kept and
        // fails on the first get().
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StuffModel get() {
        // The argument order must match the constructor: repository, gson, application. Members
        // injection runs after construction.
        return MembersInjectors
                .injectMembers(
                        modelProvider,
                        new StuffModel(
                                clientProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Static entry used by DaggerAuthOfflineComponent. Its parameter order matches the
     * constructor, so callers must pass the repository provider before gson and application.
     */
    public static Factory<StuffModel> create(
            MembersInjector<StuffModel> modelProvider,
            Provider<RepositoryManager> clientProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new StuffModelFactory(
                modelProvider, clientProvider, gsonProvider, applicationProvider);
    }

}
