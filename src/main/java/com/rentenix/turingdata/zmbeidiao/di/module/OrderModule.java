package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.ReportContract2;
import com.rentenix.turingdata.app.mvp.model.ReportModel;
import dagger.Module;
import dagger.Provides;

@Module
public class OrderModule {
    private ReportContract2.ReportView view;

    /**
     * 构建OrderModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public OrderModule(ReportContract2.ReportView view) {
        this.view = view;
    }

    @Provides
    ReportContract2.ReportView provideView() {
        return this.view;
    }

    /**
     * Returns the injected ReportModel itself, typed as ReportContract2.ReportModel.
     */
    @Provides
    ReportContract2.ReportModel provideModel(ReportModel model) {
        return model;
    }
}
