/*
 * Binds PhoneContract's view, passed to the constructor, and its model, the injected PhoneModel.
 * AlterPhoneModuleViewFactory and AlterPhoneModuleModelFactory read these through provideView and
 * provideModel.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.PhoneContract;
import com.rentenix.turingdata.app.mvp.model.PhoneModel;
import dagger.Module;
import dagger.Provides;

@Module
public class AlterPhoneModule {
    /**
     * Kept for the module's lifetime; every provideView call returns this same reference.
     */
    private PhoneContract.View view;

    /**
     * 构建AlterPhoneModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public AlterPhoneModule(PhoneContract.View view) {
        // There is no null check here; a null view throws later, in AlterPhoneModuleViewFactory.get().
        this.view = view;
    }

    @Provides
    PhoneContract.View provideView() {
        return this.view;
    }

    /**
     * Returns the injected PhoneModel itself, typed as PhoneContract.Model.
     */
    @Provides
    PhoneContract.Model provideModel(PhoneModel model) {
        return model;
    }
}
