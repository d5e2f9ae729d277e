package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceContract;
import com.rentenix.turingdata.app.mvp.model.InvoiceModel2;
import dagger.Module;
import dagger.Provides;

@Module
public class ConfirmAddressModule {
    private InvoiceContract.View2 view;

    /**
     * 构建ConfirmAddressModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public ConfirmAddressModule(InvoiceContract.View2 view) {
        // There is no null check here; a null view throws later, in ConfirmAddressModuleViewFactory.get().
        this.view = view;
    }

    @Provides
    InvoiceContract.View2 provideView() {
        return this.view;
    }

    /**
     * Returns the injected InvoiceModel2 itself, typed as InvoiceContract.Model.
     */
    @Provides
    InvoiceContract.Model provideModel(InvoiceModel2 model) {
        return model;
    }
}
