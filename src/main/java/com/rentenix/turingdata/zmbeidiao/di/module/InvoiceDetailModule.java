/*
 * Dagger module for the InvoiceDetailContract pair. It returns the constructor's View unchanged
 * and exposes an injected InvoiceDetailModel under the Model interface. The view is captured once
 * per module instance.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceDetailContract;
import com.rentenix.turingdata.app.mvp.model.InvoiceDetailModel;
import dagger.Module;
import dagger.Provides;

@Module
public class InvoiceDetailModule {
    /**
     * Read only by provideView. A null value is not rejected here but in the view factory.
     */
    private InvoiceDetailContract.View view;

    /**
     * 构建InvoiceDetailModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public InvoiceDetailModule(InvoiceDetailContract.View view) {
        this.view = view;
    }

    @Provides
    InvoiceDetailContract.View provideView() {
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
