/*
 * Dagger module binding MessageListContract: messageDetailViewProvider returns the MessageListView
 * passed in, and messageDetailModelProvider exposes an injected MessageModel as the
 * MessageListModel. The MessageDetailModule_ factories call both methods by name.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.MessageListContract;
import com.rentenix.turingdata.app.mvp.model.MessageModel;
import dagger.Module;
import dagger.Provides;

@Module
public class MessageDetailModule {
    /**
     * Stored once. A null is accepted here and rejected only by the view factory.
     */
    private MessageListContract.MessageListView view;

    /**
     * 构建MessageDetailModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public MessageDetailModule(MessageListContract.MessageListView view) {
        this.view = view;
    }

    @Provides
    MessageListContract.MessageListView messageDetailViewProvider() {
        return this.view;
    }

    /**
     * Returns the injected MessageModel itself, typed as MessageListContract.MessageListModel.
     */
    @Provides
    MessageListContract.MessageListModel messageDetailModelProvider(MessageModel model) {
        return model;
    }
}
