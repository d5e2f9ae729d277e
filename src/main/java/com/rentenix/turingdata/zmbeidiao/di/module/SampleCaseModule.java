/*
 * Dagger module for ReportExportContract that binds the View passed to the constructor. It exposes
 * ReportDownloadModel as ReportExportContract.Model, so requests for either contract type resolve
 * to these objects.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.ReportExportContract;
import com.rentenix.turingdata.app.mvp.model.ReportDownloadModel;
import dagger.Module;
import dagger.Provides;

@Module
public class SampleCaseModule {
    /**
     * Assigned once and returned unchanged. A null here only fails when
     * SampleCaseViewFactory.get() runs.
     */
    private ReportExportContract.View view;

    /**
     * 构建SampleCaseModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public SampleCaseModule(ReportExportContract.View view) {
        this.view = view;
    }

    @Provides
    ReportExportContract.View provideView() {
        return this.view;
    }

    /**
     * Returns the injected ReportDownloadModel itself, typed as ReportExportContract.Model.
     */
    @Provides
    ReportExportContract.Model provideModel(ReportDownloadModel model) {
        return model;
    }
}
