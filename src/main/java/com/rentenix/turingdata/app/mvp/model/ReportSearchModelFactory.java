/*
 * Dagger factory for ReportSearchModel. On every get() it fetches a RepositoryManager, constructs
 * a new model, and applies the members injector before returning it, so no two calls share a model
 * instance. create() builds the factory from the same two arguments.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class  ReportSearchModelFactory
    implements
        Factory<ReportSearchModel> {
    /**
     * Holds the MembersInjector run on each new model, not a Provider.
     */
    private final MembersInjector<ReportSearchModel> modelProvider;
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public ReportSearchModelFactory(
            MembersInjector<ReportSearchModel> modelProvider,
            Provider<RepositoryManager> repositoryManagerProvider) {
        // Assertions are usually off at run time, in which case a null argument is kept and only
        // fails once get() uses it.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ReportSearchModel get() {
        return MembersInjectors.injectMembers(
                modelProvider,
                new ReportSearchModel(
                        repositoryManagerProvider.get()));
    }

    public static Factory<ReportSearchModel> create(
            MembersInjector<ReportSearchModel> modelProvider,
            Provider<RepositoryManager> repositoryManagerProvider) {
        return new ReportSearchModelFactory(
                modelProvider, repositoryManagerProvider);
    }
}
