package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceInfoContract;
import com.rentenix.turingdata.app.mvp.model.InvoiceModel;
import dagger.Module;
import dagger.Provides;

@Module
public class InvoiceInfoManagerModule {
    private InvoiceInfoContract.View2 view;

    /**
     * Takes the screen that implements the view, so the presenter can be given it.
     */
    public InvoiceInfoManagerModule(InvoiceInfoContract.View2 view) {
        this.view = view;
    }

    @Provides
    InvoiceInfoContract.View2 provideView() {
        return this.view;
    }

    /**
     * Returns the injected InvoiceModel itself, typed as InvoiceInfoContract.Model.
     */
    @Provides
    InvoiceInfoContract.Model provideModel(InvoiceModel model) {
        return model;
    }
}
