package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.TransactionListContract;
import com.rentenix.turingdata.app.mvp.model.TransactionListModel;
import dagger.Module;
import dagger.Provides;

@Module
public class TransactionModule {
    private TransactionListContract.View2 view;

    /**
     * Takes the screen that implements the view, so the presenter can be given it.
     */
    public TransactionModule(TransactionListContract.View2 view) {
        this.view = view;
    }

    @Provides
    TransactionListContract.View2 provideView() {
        return this.view;
    }

    /**
     * Returns the injected TransactionListModel itself, typed as TransactionListContract.Model.
     */
    @Provides
    TransactionListContract.Model provideModel(TransactionListModel model) {
        return model;
    }
}
