/*
 * Dagger factory for SmsCodeModel. get creates a new model around the RepositoryManager from
 * clientProvider, then runs modelProvider to inject its members.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SmsCodeModelFactory implements Factory<SmsCodeModel> {

    /**
     * Applied to each SmsCodeModel that get creates.
     */
    private final MembersInjector<SmsCodeModel> modelProvider;
    private final Provider<RepositoryManager> clientProvider;

    public SmsCodeModelFactory(
            MembersInjector<SmsCodeModel> modelProvider,
            Provider<RepositoryManager> clientProvider) {
        // These are checked only when the JVM runs with assertions enabled.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public SmsCodeModel get() {
        // Each call produces a separate model instance.
        return MembersInjectors
                .injectMembers(modelProvider, new SmsCodeModel(clientProvider.get()));
    }

    /**
     * A static entry point that delegates to the constructor.
     */
    public static Factory<SmsCodeModel> create(
            MembersInjector<SmsCodeModel> modelProvider,
            Provider<RepositoryManager> clientProvider) {
        return new SmsCodeModelFactory(modelProvider, clientProvider);
    }

}
