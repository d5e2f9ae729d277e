/*
 * Binds AddChangeInvoiceContract's view, supplied at construction, and its model, which is the
 * injected CommonModel under the contract interface.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.AddChangeInvoiceContract;
import com.rentenix.turingdata.app.mvp.model.CommonModel;
import dagger.Module;
import dagger.Provides;

@Module
public class AddChangeInvoiceModule {
    /**
     * No code here reassigns it, so provideView always returns the constructor's argument, null
     * included.
     */
    private AddChangeInvoiceContract.View view;

    /**
     * 构建AddChangeInvoiceModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public AddChangeInvoiceModule(AddChangeInvoiceContract.View view) {
        this.view = view;
    }

    @Provides
    AddChangeInvoiceContract.View provideView() {
        return this.view;
    }

    /**
     * Returns the injected CommonModel itself, typed as AddChangeInvoiceContract.Model.
     */
    @Provides
    AddChangeInvoiceContract.Model provideModel(CommonModel model) {
        return model;
    }
}
