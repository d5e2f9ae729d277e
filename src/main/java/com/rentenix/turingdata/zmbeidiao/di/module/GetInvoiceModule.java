/*
 * Dagger module that fills the InvoiceListContract pair. The View passed to the constructor comes
 * back unchanged from provideView, and an injected OrderListModel is exposed as the Model.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceListContract;
import com.rentenix.turingdata.app.mvp.model.OrderListModel;
import dagger.Module;
import dagger.Provides;

@Module
public class GetInvoiceModule {
    /**
     * Set once in the constructor. A null here is not rejected until GetInvoiceModuleViewFactory
     * calls provideView.
     */
    private InvoiceListContract.View view;

    /**
     * 构建GetInvoiceModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public GetInvoiceModule(InvoiceListContract.View view) {
        this.view = view;
    }

    @Provides
    InvoiceListContract.View provideView() {
        return this.view;
    }

    /**
     * Returns the injected OrderListModel itself, typed as InvoiceListContract.Model.
     */
    @Provides
    InvoiceListContract.Model provideModel(OrderListModel model) {
        return model;
    }
}
