/*
 * Dagger module for OrderContract that binds the ReportView given at construction and exposes
 * ReportModel as OrderContract.ReportModel, so a request for the interface receives the concrete
 * model.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.OrderContract;
import com.rentenix.turingdata.app.mvp.model.ReportModel;
import dagger.Module;
import dagger.Provides;

@Module
public class OrderModule {
    /**
     * Held for the module's lifetime and returned as is. A null stored here fails later in
     * OrderModuleViewFactory.get().
     */
    private OrderContract.ReportView view;

    /**
     * 构建OrderModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public OrderModule(OrderContract.ReportView view) {
        this.view = view;
    }

    @Provides
    OrderContract.ReportView provideView() {
        return this.view;
    }

    /**
     * Returns the injected ReportModel itself, typed as OrderContract.ReportModel.
     */
    @Provides
    OrderContract.ReportModel provideModel(ReportModel model) {
        return model;
    }
}
