package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.MessageTypeContract;
import com.rentenix.turingdata.app.mvp.model.MessageTypeModel;
import dagger.Module;
import dagger.Provides;

@Module
public class MessageActivityModule {
    private MessageTypeContract.MessageTypeView view;

    /**
     * Takes the screen that implements the view, so the presenter can be given it.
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
