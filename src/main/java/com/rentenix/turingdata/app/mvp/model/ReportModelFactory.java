/*
 * Creates ReportModel objects for dependency injection. The stored RepositoryManager provider
 * feeds the constructor, and the members injector then fills injected fields.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReportModelFactory  implements Factory<ReportModel> {
    private final MembersInjector<ReportModel> membersInjector;
    private final javax.inject.Provider<RepositoryManager> dataProvider;

    /**
     * The asserts reject nulls only when JVM assertions are enabled. Otherwise a null surfaces as
     * a NullPointerException in create().
     */
    public ReportModelFactory(MembersInjector<ReportModel> membersInjector, javax.inject.Provider<RepositoryManager> dataProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public ReportModel get() {
        return create();
    }
    public ReportModel create() {
        // Builds a new model on each call, with injection applied after construction.
        return MembersInjectors.injectMembers(membersInjector, new ReportModel(dataProvider.get()));
    }

    public static Factory<ReportModel> create(MembersInjector<ReportModel> membersInjector, javax.inject.Provider<RepositoryManager> dataProvider) {
        return new ReportModelFactory(membersInjector, dataProvider);
    }
}
