/*
 * Dagger module that binds the AddressView given at construction and exposes AddressInfoModel
 * under AddressContract.AddressModel, so requests for either contract type resolve to these
 * objects.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.AddressContract;
import com.rentenix.turingdata.app.mvp.model.AddressInfoModel;
import dagger.Module;
import dagger.Provides;

@Module
public class NewModifiedModule {
    /**
     * Set only in the constructor. A null is accepted here and fails only when
     * NewModifiedModuleViewFactory.get() checks it.
     */
    private AddressContract.AddressView view;

    /**
     * 构建NewModifiedModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public NewModifiedModule(AddressContract.AddressView view) {
        this.view = view;
    }

    @Provides
    AddressContract.AddressView provideView() {
        return this.view;
    }

    /**
     * Returns the injected AddressInfoModel itself, typed as AddressContract.AddressModel.
     */
    @Provides
    AddressContract.AddressModel provideModel(AddressInfoModel model) {
        return model;
    }
}
