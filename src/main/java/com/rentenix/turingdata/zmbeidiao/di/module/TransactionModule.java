/*
 * Dagger module binding TransactionListContract. provideView returns the View given to the
 * constructor. provideModel hands back the injected TransactionListModel under the Model
 * interface.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.TransactionListContract;
import com.rentenix.turingdata.app.mvp.model.TransactionListModel;
import dagger.Module;
import dagger.Provides;

@Module
public class TransactionModule {
    private TransactionListContract.View view;

    /**
     * 构建TransactionModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public TransactionModule(TransactionListContract.View view) {
        this.view = view;
    }

    @Provides
    TransactionListContract.View provideView() {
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
