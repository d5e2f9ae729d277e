/*
 * get() asks the provider for a RepositoryManager, passes it to a new ConfirmAddressModel and then
 * lets the MembersInjector work on that instance.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a fresh ConfirmAddressModel per get(). Injected fields are set only after construction.
 */
public final class ConfirmAddressModelFactory implements Factory<ConfirmAddressModel> {

    private final MembersInjector<ConfirmAddressModel> modelProvider;
    /**
     * Queried once per get(), so each model gets whatever manager the provider returns at that
     * time.
     */
    private final Provider<RepositoryManager> clientProvider;

    public ConfirmAddressModelFactory(
            MembersInjector<ConfirmAddressModel> modelProvider,
            Provider<RepositoryManager> clientProvider) {
        // These asserts are skipped unless assertions are enabled. A null provider then fails on
        // get().
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public ConfirmAddressModel get() {
        // injectMembers returns the same instance it received, after injection.
        return MembersInjectors
                .injectMembers(modelProvider, new ConfirmAddressModel(clientProvider.get()));
    }

    public static Factory<ConfirmAddressModel> create(
            MembersInjector<ConfirmAddressModel> modelProvider,
            Provider<RepositoryManager> clientProvider) {
        // Only wraps the constructor; no instance is cached between calls.
        return new ConfirmAddressModelFactory(modelProvider, clientProvider);
    }

}
