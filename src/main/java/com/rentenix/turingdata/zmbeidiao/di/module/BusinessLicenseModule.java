package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.NonprofitCertContract;
import com.rentenix.turingdata.app.mvp.model.CertModel2;
import dagger.Module;
import dagger.Provides;

@Module
public class BusinessLicenseModule {
    private NonprofitCertContract.View2 view;

    /**
     * 构建BusinessLicenseModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public BusinessLicenseModule(NonprofitCertContract.View2 view) {
        // There is no null check here; a null view throws later, in BusinessLicenseModuleViewFactory.get().
        this.view = view;
    }

    @Provides
    NonprofitCertContract.View2 provideView() {
        return this.view;
    }

    /**
     * Returns the injected CertModel2 itself, typed as NonprofitCertContract.Model.
     */
    @Provides
    NonprofitCertContract.Model provideModel(CertModel2 model) {
        return model;
    }
}
