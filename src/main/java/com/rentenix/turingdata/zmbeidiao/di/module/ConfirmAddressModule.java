/*
 * Binds InvoiceContract's view, supplied to the constructor, and its model, the injected
 * ConfirmAddressModel returned under the InvoiceContract.Model interface.
 * ConfirmAddressModuleViewFactory and ConfirmAddressModuleModelFactory read these through the two
 * provide methods.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.InvoiceContract;
import com.rentenix.turingdata.app.mvp.model.ConfirmAddressModel;
import dagger.Module;
import dagger.Provides;

@Module
public class ConfirmAddressModule {
    /**
     * Never reassigned after construction, so provideView always returns the same reference.
     */
    private InvoiceContract.View view;

    /**
     * 构建ConfirmAddressModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public ConfirmAddressModule(InvoiceContract.View view) {
        // There is no null check here; a null view throws later, in ConfirmAddressModuleViewFactory.get().
        this.view = view;
    }

    @Provides
    InvoiceContract.View provideView() {
        return this.view;
    }

    /**
     * Returns the injected ConfirmAddressModel itself, typed as InvoiceContract.Model.
     */
    @Provides
    InvoiceContract.Model provideModel(ConfirmAddressModel model) {
        return model;
    }
}
