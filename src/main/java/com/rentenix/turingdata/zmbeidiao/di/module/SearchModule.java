/*
 * Dagger module that binds a ReportSearchContract.View fixed at construction and exposes
 * ReportSearchModel under ReportSearchContract.Model, so a request for the interface receives that
 * concrete model.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.ReportSearchContract;
import com.rentenix.turingdata.app.mvp.model.ReportSearchModel;
import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {
    /**
     * Set only by the constructor. provideView() returns it without any null check.
     */
    private ReportSearchContract.View view;

    /**
     * 构建SearchModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public SearchModule(ReportSearchContract.View view) {
        this.view = view;
    }

    @Provides
    ReportSearchContract.View provideView() {
        return this.view;
    }

    /**
     * Returns the injected ReportSearchModel itself, typed as ReportSearchContract.Model.
     */
    @Provides
    ReportSearchContract.Model provideModel(ReportSearchModel model) {
        return model;
    }
}
