/*
 * Dagger factory that builds ConsumeListModel. get creates a fresh model from the
 * RepositoryManager that clientProvider returns, then runs modelProvider over it to inject any
 * annotated members.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConsumeListModelFactory implements Factory<ConsumeListModel> {

    /**
     * Applied to each newly built model inside get.
     */
    private final MembersInjector<ConsumeListModel> modelProvider;
    private final Provider<RepositoryManager> clientProvider;

    public ConsumeListModelFactory(
            MembersInjector<ConsumeListModel> modelProvider,
            Provider<RepositoryManager> clientProvider) {
        // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
        // stored here and fails later, in get.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public ConsumeListModel get() {
        // Every call builds a new model. Whether the RepositoryManager is shared between models
        // depends on the scope of clientProvider.
        return MembersInjectors
                .injectMembers(modelProvider, new ConsumeListModel(clientProvider.get()));
    }

    /**
     * A static entry point that does the same as the constructor.
     */
    public static Factory<ConsumeListModel> create(
            MembersInjector<ConsumeListModel> modelProvider,
            Provider<RepositoryManager> clientProvider) {
        return new ConsumeListModelFactory(modelProvider, clientProvider);
    }

}
