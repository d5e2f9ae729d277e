package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.CertificationContract;
import com.rentenix.turingdata.app.mvp.model.CertificationModel;
import dagger.Module;
import dagger.Provides;

@Module
public class PersonalAuthModule {
    private CertificationContract.CertificationView view;

    /**
     * Takes the screen that implements the view, so the presenter can be given it.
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
