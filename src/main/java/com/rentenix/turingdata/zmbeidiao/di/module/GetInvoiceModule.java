package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceListContract;
import com.rentenix.turingdata.app.mvp.model.OrderListModel;
import dagger.Module;
import dagger.Provides;

@Module
public class GetInvoiceModule {
    private InvoiceListContract.View2 view;

    /**
     * Takes the screen that implements the view, so the presenter can be given it.
     */
    public GetInvoiceModule(InvoiceListContract.View2 view) {
        this.view = view;
    }

    @Provides
    InvoiceListContract.View2 provideView() {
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
