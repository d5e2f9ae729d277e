package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.ReportContract;
import com.rentenix.turingdata.app.mvp.model.ReportModel2;
import dagger.Module;
import dagger.Provides;

@Module
public class ReportDetailModule {
    private ReportContract.View2 view;

    /**
     * Takes the screen that implements the view, so the presenter can be given it.
     */
    public ReportDetailModule(ReportContract.View2 view) {
        this.view = view;
    }

    @Provides
    ReportContract.View2 provideView() {
        return this.view;
    }

    /**
     * Returns the injected ReportModel2 itself, typed as ReportContract.Model.
     */
    @Provides
    ReportContract.Model provideModel(ReportModel2 model) {
        return model;
    }
}
