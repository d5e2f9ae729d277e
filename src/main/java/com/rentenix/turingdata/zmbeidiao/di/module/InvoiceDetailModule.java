package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceDetailContract;
import com.rentenix.turingdata.app.mvp.model.InvoiceDetailModel;
import dagger.Module;
import dagger.Provides;

@Module
public class InvoiceDetailModule {
    private InvoiceDetailContract.View2 view;

    /**
     * Takes the screen that implements the view, so the presenter can be given it.
     */
    public InvoiceDetailModule(InvoiceDetailContract.View2 view) {
        this.view = view;
    }

    @Provides
    InvoiceDetailContract.View2 provideView() {
        return this.view;
    }

    /**
     * Returns the injected InvoiceDetailModel itself, typed as InvoiceDetailContract.Model.
     */
    @Provides
    InvoiceDetailContract.Model provideModel(InvoiceDetailModel model) {
        return model;
    }
}
