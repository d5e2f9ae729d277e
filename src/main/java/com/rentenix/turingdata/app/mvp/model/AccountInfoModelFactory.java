/*
 * Creates AccountInfoModel objects for dependency injection. The RepositoryManager provider
 * supplies the constructor argument, then the members injector fills injected fields on the new
 * object.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AccountInfoModelFactory  implements Factory<AccountInfoModel> {
    private final MembersInjector<AccountInfoModel> membersInjector;
    private final javax.inject.Provider<RepositoryManager> dataProvider;

    /**
     * These asserts run only when JVM assertions are enabled. Otherwise a null argument surfaces
     * later as a NullPointerException inside create().
     */
    public AccountInfoModelFactory(MembersInjector<AccountInfoModel> membersInjector, javax.inject.Provider<RepositoryManager> dataProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public AccountInfoModel get() {
        return create();
    }
    public AccountInfoModel create() {
        // Builds a new model on every call, and construction comes before injection, so injected
        // fields are unset while the constructor runs.
        return MembersInjectors.injectMembers(membersInjector, new AccountInfoModel(dataProvider.get()));
    }

    public static Factory<AccountInfoModel> create(MembersInjector<AccountInfoModel> membersInjector, javax.inject.Provider<RepositoryManager> dataProvider) {
        return new AccountInfoModelFactory(membersInjector, dataProvider);
    }
}
