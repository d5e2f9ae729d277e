/*
 * Dagger factory for TransactionListModel. Each get() obtains a RepositoryManager from the
 * provider, constructs a new model around it, then runs the members injector over that model
 * before returning it. create() only forwards its two arguments to the constructor.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class  TransactionListModelFactory
    implements
        Factory<TransactionListModel> {
    /**
     * Typed as MembersInjector, not Provider; it completes injection of each model that get()
     * constructs.
     */
    private final MembersInjector<TransactionListModel> modelProvider;
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public TransactionListModelFactory(
            MembersInjector<TransactionListModel> modelProvider,
            Provider<RepositoryManager> repositoryManagerProvider) {
        // These asserts guard the constructor only when assertions are enabled; otherwise a null
        // provider is stored and fails inside get().
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public TransactionListModel get() {
        return MembersInjectors.injectMembers(
                modelProvider,
                new TransactionListModel(
                        repositoryManagerProvider.get()));
    }

    public static Factory<TransactionListModel> create(
            MembersInjector<TransactionListModel> modelProvider,
            Provider<RepositoryManager> repositoryManagerProvider) {
        return new TransactionListModelFactory(
                modelProvider, repositoryManagerProvider);
    }
}
