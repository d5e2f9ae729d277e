/*
 * Creates AppVersionModel objects for dependency injection. The stored RepositoryManager provider
 * feeds the constructor, and the members injector then completes the new object.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppVersionModelFactory  implements Factory<AppVersionModel> {
    private final MembersInjector<AppVersionModel> membersInjector;
    private final javax.inject.Provider<RepositoryManager> dataProvider;

    /**
     * The asserts guard against null arguments only when JVM assertions are enabled. Without them,
     * a null fails later in create().
     */
    public AppVersionModelFactory(MembersInjector<AppVersionModel> membersInjector, javax.inject.Provider<RepositoryManager> dataProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public AppVersionModel get() {
        return create();
    }
    public AppVersionModel create() {
        // A new model is built on each call, with injection applied after construction has
        // finished.
        return MembersInjectors.injectMembers(membersInjector, new AppVersionModel(dataProvider.get()));
    }

    public static Factory<AppVersionModel> create(MembersInjector<AppVersionModel> membersInjector, javax.inject.Provider<RepositoryManager> dataProvider) {
        return new AppVersionModelFactory(membersInjector, dataProvider);
    }
}
