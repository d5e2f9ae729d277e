/*
 * Dagger module binding MessageTypeContract: messageViewProvider returns the MessageTypeView given
 * to the constructor, and messageModelProvider exposes an injected MessageTypeModel as the
 * contract's model type. MessageModule_MessageModelProviderFactory calls the latter on this class.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.MessageTypeContract;
import com.rentenix.turingdata.app.mvp.model.MessageTypeModel;
import dagger.Module;
import dagger.Provides;

@Module
public class MessageActivityModule {
    /**
     * Held unchanged for this module's lifetime and never null-checked here.
     */
    private MessageTypeContract.MessageTypeView view;

    /**
     * 构建MessageActivityModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public MessageActivityModule(MessageTypeContract.MessageTypeView view) {
        this.view = view;
    }

    @Provides
    MessageTypeContract.MessageTypeView messageViewProvider() {
        return this.view;
    }

    /**
     * Returns the injected MessageTypeModel itself, typed as MessageTypeContract.MessageTypeModel.
     */
    @Provides
    MessageTypeContract.MessageTypeModel messageModelProvider(MessageTypeModel model) {
        return model;
    }
}
