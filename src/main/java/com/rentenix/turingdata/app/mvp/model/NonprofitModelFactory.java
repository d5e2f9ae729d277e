/*
 * Creates NonprofitModel objects for dependency injection. The RepositoryManager provider supplies
 * the constructor argument, and the members injector then completes the new object.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NonprofitModelFactory  implements Factory<NonprofitModel> {
    private final MembersInjector<NonprofitModel> membersInjector;
    private final javax.inject.Provider<RepositoryManager> dataProvider;

    /**
     * The dependencies are just stored. The asserts check for null only when JVM assertions are
     * on, and otherwise a null fails in create().
     */
    public NonprofitModelFactory(MembersInjector<NonprofitModel> membersInjector, javax.inject.Provider<RepositoryManager> dataProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public NonprofitModel get() {
        // get() delegates to create(), so each lookup gives a separate NonprofitModel.
        return create();
    }
    public NonprofitModel create() {
        return MembersInjectors.injectMembers(membersInjector, new NonprofitModel(dataProvider.get()));
    }

    public static Factory<NonprofitModel> create(MembersInjector<NonprofitModel> membersInjector, javax.inject.Provider<RepositoryManager> dataProvider) {
        return new NonprofitModelFactory(membersInjector, dataProvider);
    }
}
