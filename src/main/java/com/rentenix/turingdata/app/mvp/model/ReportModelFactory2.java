package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds ReportModel2 instances from the repository manager alone.
 */
public final class  ReportModelFactory2
    implements
        Factory<ReportModel2> {
    private final MembersInjector<ReportModel2> modelProvider;
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public ReportModelFactory2(
            MembersInjector<ReportModel2> modelProvider,
            Provider<RepositoryManager> repositoryManagerProvider) {
        // Checked only when assertions are enabled. Otherwise a null provider fails at the first
        // get().
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ReportModel2 get() {
        return MembersInjectors.injectMembers(
                modelProvider,
                new ReportModel2(
                        repositoryManagerProvider.get()));
    }

    public static Factory<ReportModel2> create(
            MembersInjector<ReportModel2> modelProvider,
            Provider<RepositoryManager> repositoryManagerProvider) {
        return new ReportModelFactory2(
                modelProvider, repositoryManagerProvider);
    }
}
