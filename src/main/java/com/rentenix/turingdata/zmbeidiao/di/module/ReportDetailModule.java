/*
 * Dagger module that binds a ReportContract.View fixed at construction and exposes
 * ReportDetailModel under ReportContract.Model, so a request for the interface gets that concrete
 * model.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.ReportContract;
import com.rentenix.turingdata.app.mvp.model.ReportDetailModel;
import dagger.Module;
import dagger.Provides;

@Module
public class ReportDetailModule {
    /**
     * Set only by the constructor. A null value survives until ReportDetailViewFactory.get()
     * checks it.
     */
    private ReportContract.View view;

    /**
     * 构建ReportDetailModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public ReportDetailModule(ReportContract.View view) {
        this.view = view;
    }

    @Provides
    ReportContract.View provideView() {
        return this.view;
    }

    /**
     * Returns the injected ReportDetailModel itself, typed as ReportContract.Model.
     */
    @Provides
    ReportContract.Model provideModel(ReportDetailModel model) {
        return model;
    }
}
