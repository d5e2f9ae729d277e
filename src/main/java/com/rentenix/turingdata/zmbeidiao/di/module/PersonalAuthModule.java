/*
 * Dagger module for CertificationContract that binds the CertificationView passed to its
 * constructor. It exposes CertificationModel under CertificationContract.CertificationModel, so
 * injecting either contract type resolves to these objects.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.CertificationContract;
import com.rentenix.turingdata.app.mvp.model.CertificationModel;
import dagger.Module;
import dagger.Provides;

@Module
public class PersonalAuthModule {
    /**
     * Never reassigned after construction. A null here reaches
     * PersonalAuthModuleViewFactory.get(), which throws.
     */
    private CertificationContract.CertificationView view;

    /**
     * 构建PersonalAuthModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public PersonalAuthModule(CertificationContract.CertificationView view) {
        this.view = view;
    }

    @Provides
    CertificationContract.CertificationView provideView() {
        return this.view;
    }

    /**
     * Returns the injected CertificationModel itself, typed as CertificationContract.CertificationModel.
     */
    @Provides
    CertificationContract.CertificationModel provideModel(CertificationModel model) {
        return model;
    }
}
