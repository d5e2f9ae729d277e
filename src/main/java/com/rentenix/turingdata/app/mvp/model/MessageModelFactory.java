/*
 * Creates MessageModel objects for dependency injection. The stored provider supplies the
 * RepositoryManager, and the members injector completes each new model.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessageModelFactory  implements Factory<MessageModel> {
    private final MembersInjector<MessageModel> membersInjector;
    private final javax.inject.Provider<RepositoryManager> dataProvider;

    /**
     * Only stores the dependencies. The asserts are active only with JVM assertions enabled, so a
     * null otherwise fails at the first create().
     */
    public MessageModelFactory(MembersInjector<MessageModel> membersInjector, javax.inject.Provider<RepositoryManager> dataProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public MessageModel get() {
        return create();
    }
    public MessageModel create() {
        // Constructs a new MessageModel each time and injects it after the constructor returns.
        return MembersInjectors.injectMembers(membersInjector, new MessageModel(dataProvider.get()));
    }

    public static Factory<MessageModel> create(MembersInjector<MessageModel> membersInjector, javax.inject.Provider<RepositoryManager> dataProvider) {
        return new MessageModelFactory(membersInjector, dataProvider);
    }
}
