/*
 * Dagger module for CertUploadContract that binds the View passed to its constructor and exposes
 * CertModel as CertUploadContract.Model, so requests for either contract type resolve to these
 * objects.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.CertUploadContract;
import com.rentenix.turingdata.app.mvp.model.CertModel;
import dagger.Module;
import dagger.Provides;

@Module
public class SocialCreditModule {
    /**
     * Assigned once. A null is stored without complaint, since this class never checks it.
     */
    private CertUploadContract.View view;

    /**
     * 构建SocialCreditModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public SocialCreditModule(CertUploadContract.View view) {
        this.view = view;
    }

    @Provides
    CertUploadContract.View provideView() {
        return this.view;
    }

    /**
     * Returns the injected CertModel itself, typed as CertUploadContract.Model.
     */
    @Provides
    CertUploadContract.Model provideModel(CertModel model) {
        return model;
    }
}
