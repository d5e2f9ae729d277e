package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.TemplateContract;
import com.rentenix.turingdata.app.mvp.model.TemplateModel;
import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private TemplateContract.View2 view;

    /**
     * Takes the screen that implements the view, so the presenter can be given it.
     */
    public ActivityModule(TemplateContract.View2 view) {
        this.view = view;
    }

    @Provides
    TemplateContract.View2 provideView() {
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
