/*
 * Dagger module that binds a TemplateContract.View passed in at construction and exposes
 * TemplateModel as TemplateContract.Model, so requests for either contract type resolve to these
 * objects.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.TemplateContract;
import com.rentenix.turingdata.app.mvp.model.TemplateModel;
import dagger.Module;
import dagger.Provides;

@Module
public class QuickBackToneModule {
    /**
     * Assigned once. provideView() returns it unchanged, including when it is null, since nothing
     * in this class checks it.
     */
    private TemplateContract.View view;

    /**
     * 构建QuickBackToneModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public QuickBackToneModule(TemplateContract.View view) {
        this.view = view;
    }

    @Provides
    TemplateContract.View provideView() {
        return this.view;
    }

    /**
     * Returns the injected TemplateModel itself, typed as TemplateContract.Model.
     */
    @Provides
    TemplateContract.Model provideModel(TemplateModel model) {
        return model;
    }
}
