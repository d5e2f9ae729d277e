/*
 * Binds NonprofitCertContract's view, supplied to the constructor, and its model, the injected
 * NonprofitCertModel presented as NonprofitCertContract.Model. BusinessLicenseModuleViewFactory
 * and BusinessLicenseModuleModelFactory call these two methods.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.NonprofitCertContract;
import com.rentenix.turingdata.app.mvp.model.NonprofitCertModel;
import dagger.Module;
import dagger.Provides;

@Module
public class BusinessLicenseModule {
    /**
     * No code here reassigns it, so provideView returns the constructor's argument on every call.
     */
    private NonprofitCertContract.View view;

    /**
     * 构建BusinessLicenseModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public BusinessLicenseModule(NonprofitCertContract.View view) {
        // There is no null check here; a null view throws later, in BusinessLicenseModuleViewFactory.get().
        this.view = view;
    }

    @Provides
    NonprofitCertContract.View provideView() {
        return this.view;
    }

    /**
     * Returns the injected NonprofitCertModel itself, typed as NonprofitCertContract.Model.
     */
    @Provides
    NonprofitCertContract.Model provideModel(NonprofitCertModel model) {
        return model;
    }
}
