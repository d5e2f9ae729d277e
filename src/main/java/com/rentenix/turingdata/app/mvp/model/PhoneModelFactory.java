/*
 * Dagger factory for PhoneModel. get wraps the RepositoryManager from clientProvider in a new
 * model and runs member injection on it through modelProvider.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PhoneModelFactory implements Factory<PhoneModel> {

    /**
     * Each model that get builds is passed through this injector.
     */
    private final MembersInjector<PhoneModel> modelProvider;
    private final Provider<RepositoryManager> clientProvider;

    public PhoneModelFactory(
            MembersInjector<PhoneModel> modelProvider,
            Provider<RepositoryManager> clientProvider) {
        // These take effect only when the JVM has assertions enabled.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public PhoneModel get() {
        // A new PhoneModel is created on each call.
        return MembersInjectors
                .injectMembers(modelProvider, new PhoneModel(clientProvider.get()));
    }

    /**
     * A static shortcut to the constructor.
     */
    public static Factory<PhoneModel> create(
            MembersInjector<PhoneModel> modelProvider,
            Provider<RepositoryManager> clientProvider) {
        return new PhoneModelFactory(modelProvider, clientProvider);
    }

}
