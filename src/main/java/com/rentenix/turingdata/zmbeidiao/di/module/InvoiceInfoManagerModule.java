/*
 * Dagger module tying InvoiceInfoContract to concrete objects: the View given at construction, and
 * an injected InvoiceModel served as the Model. provideView returns that stored view unchanged for
 * the module's lifetime.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceInfoContract;
import com.rentenix.turingdata.app.mvp.model.InvoiceModel;
import dagger.Module;
import dagger.Provides;

@Module
public class InvoiceInfoManagerModule {
    /**
     * Null is accepted here and only rejected when the view factory calls provideView.
     */
    private InvoiceInfoContract.View view;

    /**
     * 构建InvoiceInfoManagerModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public InvoiceInfoManagerModule(InvoiceInfoContract.View view) {
        this.view = view;
    }

    @Provides
    InvoiceInfoContract.View provideView() {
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
