/*
 * Creates AddressInfoModel objects for dependency injection. Each create() pulls a
 * RepositoryManager from dataProvider, constructs the model and then runs members injection on it.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddressInfoModelFactory  implements Factory<AddressInfoModel> {
    private final MembersInjector<AddressInfoModel> membersInjector;
    private final javax.inject.Provider<RepositoryManager> dataProvider;

    /**
     * Both dependencies are only stored here, and no model is built until get() is called. The
     * asserts check for null only when JVM assertions are on.
     */
    public AddressInfoModelFactory(MembersInjector<AddressInfoModel> membersInjector, javax.inject.Provider<RepositoryManager> dataProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public AddressInfoModel get() {
        // get() delegates to create(), so every lookup yields a fresh AddressInfoModel rather than
        // a shared one.
        return create();
    }
    public AddressInfoModel create() {
        return MembersInjectors.injectMembers(membersInjector, new AddressInfoModel(dataProvider.get()));
    }

    public static Factory<AddressInfoModel> create(MembersInjector<AddressInfoModel> membersInjector, javax.inject.Provider<RepositoryManager> dataProvider) {
        return new AddressInfoModelFactory(membersInjector, dataProvider);
    }
}
