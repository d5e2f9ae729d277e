/*
 * Dagger module binding InvoiceRecordContract: provideInvoiceView returns the View passed in, and
 * provideInvoiceModel exposes an injected InvoiceListModel as the Model. The InvoiceListModule_
 * factories call both methods by name, so renaming either one needs the matching change there.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceRecordContract;
import com.rentenix.turingdata.app.mvp.model.InvoiceListModel;
import dagger.Module;
import dagger.Provides;

@Module
public class InvoiceListModule {
    /**
     * Kept for the module's lifetime and returned as is.
     */
    private InvoiceRecordContract.View view;

    /**
     * 构建InvoiceListModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public InvoiceListModule(InvoiceRecordContract.View view) {
        this.view = view;
    }

    @Provides
    InvoiceRecordContract.View provideInvoiceView() {
        return this.view;
    }

    /**
     * Returns the injected InvoiceListModel itself, typed as InvoiceRecordContract.Model.
     */
    @Provides
    InvoiceRecordContract.Model provideInvoiceModel(InvoiceListModel model) {
        return model;
    }
}
