/*
 * Creates MessageTypeModel objects for dependency injection. A RepositoryManager from dataProvider
 * is passed to the constructor, and the members injector then fills injected fields.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessageTypeModelFactory  implements Factory<MessageTypeModel> {
    private final MembersInjector<MessageTypeModel> membersInjector;
    private final javax.inject.Provider<RepositoryManager> dataProvider;

    /**
     * These null checks are asserts and take effect only when JVM assertions are enabled.
     * Otherwise a null fails later inside create().
     */
    public MessageTypeModelFactory(MembersInjector<MessageTypeModel> membersInjector, javax.inject.Provider<RepositoryManager> dataProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public MessageTypeModel get() {
        return create();
    }
    public MessageTypeModel create() {
        // Every call returns a new model, injected only after it has been constructed.
        return MembersInjectors.injectMembers(membersInjector, new MessageTypeModel(dataProvider.get()));
    }

    public static Factory<MessageTypeModel> create(MembersInjector<MessageTypeModel> membersInjector, javax.inject.Provider<RepositoryManager> dataProvider) {
        return new MessageTypeModelFactory(membersInjector, dataProvider);
    }
}
