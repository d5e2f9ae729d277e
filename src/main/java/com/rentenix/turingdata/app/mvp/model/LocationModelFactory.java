/*
 * Creates LocationModel objects for dependency injection. Each create() takes a RepositoryManager
 * from dataProvider, constructs the model and runs members injection on it.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LocationModelFactory  implements Factory<LocationModel> {
    private final MembersInjector<LocationModel> membersInjector;
    private final javax.inject.Provider<RepositoryManager> dataProvider;

    /**
     * The dependencies are only stored at this point. The asserts catch nulls only when JVM
     * assertions are enabled, so otherwise create() fails instead.
     */
    public LocationModelFactory(MembersInjector<LocationModel> membersInjector, javax.inject.Provider<RepositoryManager> dataProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public LocationModel get() {
        // Delegating to create() means every lookup produces a separate LocationModel.
        return create();
    }
    public LocationModel create() {
        return MembersInjectors.injectMembers(membersInjector, new LocationModel(dataProvider.get()));
    }

    public static Factory<LocationModel> create(MembersInjector<LocationModel> membersInjector, javax.inject.Provider<RepositoryManager> dataProvider) {
        return new LocationModelFactory(membersInjector, dataProvider);
    }
}
