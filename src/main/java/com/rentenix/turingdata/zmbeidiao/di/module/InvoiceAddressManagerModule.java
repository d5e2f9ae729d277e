package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceAddressContract;
import com.rentenix.turingdata.app.mvp.model.InvoiceAddressModel;
import dagger.Module;
import dagger.Provides;

@Module
public class InvoiceAddressManagerModule {
    private InvoiceAddressContract.View2 view;

    /**
     * Takes the screen that implements the view, so the presenter can be given it.
     */
    public InvoiceAddressManagerModule(InvoiceAddressContract.View2 view) {
        this.view = view;
    }

    @Provides
    InvoiceAddressContract.View2 provideView() {
        return this.view;
    }

    /**
     * Returns the injected InvoiceAddressModel itself, typed as InvoiceAddressContract.Model.
     */
    @Provides
    InvoiceAddressContract.Model provideModel(InvoiceAddressModel model) {
        return model;
    }
}
