/*
 * Dagger module binding the InvoiceAddressContract pair. The View comes from the constructor
 * argument, and the Model is the InvoiceAddressModel that Dagger supplies. One module instance
 * serves one view, and provideView keeps returning that same object.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceAddressContract;
import com.rentenix.turingdata.app.mvp.model.InvoiceAddressModel;
import dagger.Module;
import dagger.Provides;

@Module
public class InvoiceAddressManagerModule {
    /**
     * Never reassigned in this class. A null here makes the view factory throw.
     */
    private InvoiceAddressContract.View view;

    /**
     * 构建InvoiceAddressManagerModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public InvoiceAddressManagerModule(InvoiceAddressContract.View view) {
        this.view = view;
    }

    @Provides
    InvoiceAddressContract.View provideView() {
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
