/*
 * Dagger factory for TemplateModel. get() takes a RepositoryManager from its provider, constructs
 * a new model, then runs the members injector on it and returns that same instance, so each call
 * gives a separate model. create() is a static wrapper around the constructor.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class  TemplateModelFactory
    implements
        Factory<TemplateModel> {
    /**
     * This is the MembersInjector applied after construction, despite the provider-like name.
     */
    private final MembersInjector<TemplateModel> modelProvider;
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public TemplateModelFactory(
            MembersInjector<TemplateModel> modelProvider,
            Provider<RepositoryManager> repositoryManagerProvider) {
        // Skipped entirely when assertions are off, so a null provider would only fail when get()
        // is first called.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public TemplateModel get() {
        return MembersInjectors.injectMembers(
                modelProvider,
                new TemplateModel(
                        repositoryManagerProvider.get()));
    }

    public static Factory<TemplateModel> create(
            MembersInjector<TemplateModel> modelProvider,
            Provider<RepositoryManager> repositoryManagerProvider) {
        return new TemplateModelFactory(
                modelProvider, repositoryManagerProvider);
    }
}
