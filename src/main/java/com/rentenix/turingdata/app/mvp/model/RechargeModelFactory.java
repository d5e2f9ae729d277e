/*
 * Dagger factory for RechargeModel. get builds a fresh model from the RepositoryManager in
 * clientProvider and applies modelProvider's member injection to it.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RechargeModelFactory implements Factory<RechargeModel> {

    /**
     * The injector that runs on every model built by get.
     */
    private final MembersInjector<RechargeModel> modelProvider;
    private final Provider<RepositoryManager> clientProvider;

    public RechargeModelFactory(
            MembersInjector<RechargeModel> modelProvider,
            Provider<RepositoryManager> clientProvider) {
        // These are enforced only when the JVM has assertions enabled.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public RechargeModel get() {
        // Does no caching; each call yields a new RechargeModel.
        return MembersInjectors
                .injectMembers(modelProvider, new RechargeModel(clientProvider.get()));
    }

    /**
     * A static equivalent of the constructor.
     */
    public static Factory<RechargeModel> create(
            MembersInjector<RechargeModel> modelProvider,
            Provider<RepositoryManager> clientProvider) {
        return new RechargeModelFactory(modelProvider, clientProvider);
    }

}
