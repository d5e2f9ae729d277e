/*
 * Creates LoginModel objects for dependency injection. The RepositoryManager provider feeds the
 * constructor, and the members injector then fills injected fields on the new object.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginModelFactory  implements Factory<LoginModel> {
    private final MembersInjector<LoginModel> membersInjector;
    private final javax.inject.Provider<RepositoryManager> dataProvider;

    /**
     * The asserts run only with JVM assertions enabled. Otherwise a null argument surfaces later
     * as a NullPointerException in create().
     */
    public LoginModelFactory(MembersInjector<LoginModel> membersInjector, javax.inject.Provider<RepositoryManager> dataProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public LoginModel get() {
        return create();
    }
    public LoginModel create() {
        // A fresh model is built on every call, with injection after construction.
        return MembersInjectors.injectMembers(membersInjector, new LoginModel(dataProvider.get()));
    }

    public static Factory<LoginModel> create(MembersInjector<LoginModel> membersInjector, javax.inject.Provider<RepositoryManager> dataProvider) {
        return new LoginModelFactory(membersInjector, dataProvider);
    }
}
