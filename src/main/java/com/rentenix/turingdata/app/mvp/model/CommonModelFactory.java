/*
 * Dagger factory that builds a new CommonModel on each get() from the RepositoryManager supplied
 * by clientProvider, then applies the members injector to it before handing it back.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommonModelFactory implements Factory<CommonModel> {

    private final MembersInjector<CommonModel> modelProvider;
    /**
     * Named clientProvider, but it supplies the RepositoryManager that becomes CommonModel's only
     * constructor argument.
     */
    private final Provider<RepositoryManager> clientProvider;

    public CommonModelFactory(
            MembersInjector<CommonModel> modelProvider,
            Provider<RepositoryManager> clientProvider) {
        // These asserts are skipped when assertions are disabled, leaving a null provider to fail
        // at the first get().
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public CommonModel get() {
        return MembersInjectors
                .injectMembers(modelProvider, new CommonModel(clientProvider.get()));
    }

    public static Factory<CommonModel> create(
            MembersInjector<CommonModel> modelProvider,
            Provider<RepositoryManager> clientProvider) {
        return new CommonModelFactory(modelProvider, clientProvider);
    }

}
