/*
 * Dagger factory for AccountModel. get() pulls a RepositoryManager from its provider, constructs a
 * new model with it, then runs the members injector over that instance before returning it, so
 * each get() call yields a fresh, fully injected model. create() only forwards to the constructor.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class  AccountModelFactory
    implements
        Factory<AccountModel> {
    /**
     * Despite its name, this holds a MembersInjector, not a Provider; it fills the model's
     * injectable members after construction.
     */
    private final MembersInjector<AccountModel> modelProvider;
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public AccountModelFactory(
            MembersInjector<AccountModel> modelProvider,
            Provider<RepositoryManager> repositoryManagerProvider) {
        // These asserts run only when assertions are enabled, so otherwise a null argument is
        // stored and fails later, in get().
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public AccountModel get() {
        return MembersInjectors.injectMembers(
                modelProvider,
                new AccountModel(
                        repositoryManagerProvider.get()));
    }

    public static Factory<AccountModel> create(
            MembersInjector<AccountModel> modelProvider,
            Provider<RepositoryManager> repositoryManagerProvider) {
        return new AccountModelFactory(
                modelProvider, repositoryManagerProvider);
    }
}
