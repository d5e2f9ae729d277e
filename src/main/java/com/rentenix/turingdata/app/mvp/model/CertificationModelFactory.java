/*
 * Creates CertificationModel objects for dependency injection. The constructor gets its
 * RepositoryManager from dataProvider, and the members injector then fills the model's injected
 * fields.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CertificationModelFactory  implements Factory<CertificationModel> {
    private final MembersInjector<CertificationModel> membersInjector;
    private final javax.inject.Provider<RepositoryManager> dataProvider;

    /**
     * The asserts reject null arguments only when JVM assertions are enabled. Otherwise a null
     * shows up as a NullPointerException once create() runs.
     */
    public CertificationModelFactory(MembersInjector<CertificationModel> membersInjector, javax.inject.Provider<RepositoryManager> dataProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public CertificationModel get() {
        return create();
    }
    public CertificationModel create() {
        // Every call constructs a fresh model, and injection happens only after the constructor
        // returns.
        return MembersInjectors.injectMembers(membersInjector, new CertificationModel(dataProvider.get()));
    }

    public static Factory<CertificationModel> create(MembersInjector<CertificationModel> membersInjector, javax.inject.Provider<RepositoryManager> dataProvider) {
        return new CertificationModelFactory(membersInjector, dataProvider);
    }
}
