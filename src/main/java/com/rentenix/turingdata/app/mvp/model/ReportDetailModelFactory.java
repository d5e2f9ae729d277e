/*
 * Supplies ReportDetailModel objects to a Dagger graph. Each get() takes a repository manager from
 * its provider, builds a new model around it, runs the members injector on that model and returns
 * it. The factory caches nothing, so sharing one model is left to a wrapper such as
 * DoubleCheck.provider.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds ReportDetailModel instances from the repository manager alone.
 */
public final class  ReportDetailModelFactory
    implements
        Factory<ReportDetailModel> {
    /**
     * Applied to each new model after construction. A noOp injector makes this step do nothing.
     */
    private final MembersInjector<ReportDetailModel> modelProvider;
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public ReportDetailModelFactory(
            MembersInjector<ReportDetailModel> modelProvider,
            Provider<RepositoryManager> repositoryManagerProvider) {
        // Checked only when assertions are enabled. Otherwise a null provider fails at the first
        // get().
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ReportDetailModel get() {
        return MembersInjectors.injectMembers(
                modelProvider,
                new ReportDetailModel(
                        repositoryManagerProvider.get()));
    }

    /**
     * Static form used when wiring components. It adds nothing beyond the constructor.
     */
    public static Factory<ReportDetailModel> create(
            MembersInjector<ReportDetailModel> modelProvider,
            Provider<RepositoryManager> repositoryManagerProvider) {
        return new ReportDetailModelFactory(
                modelProvider, repositoryManagerProvider);
    }
}
