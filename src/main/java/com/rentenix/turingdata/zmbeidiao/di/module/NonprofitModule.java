/*
 * Dagger module that binds a NonprofitView fixed at construction and exposes NonprofitModel as
 * NonprofitContract.NonprofitModel, so requests for either contract type resolve to these objects.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.NonprofitContract;
import com.rentenix.turingdata.app.mvp.model.NonprofitModel;
import dagger.Module;
import dagger.Provides;

@Module
public class NonprofitModule {
    /**
     * Assigned only in the constructor. A null is stored without complaint and fails only when
     * NonprofitModuleViewFactory.get() checks it.
     */
    private NonprofitContract.NonprofitView view;

    /**
     * 构建NonprofitModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public NonprofitModule(NonprofitContract.NonprofitView view) {
        this.view = view;
    }

    @Provides
    NonprofitContract.NonprofitView provideView() {
        return this.view;
    }

    /**
     * Returns the injected NonprofitModel itself, typed as NonprofitContract.NonprofitModel.
     */
    @Provides
    NonprofitContract.NonprofitModel provideModel(NonprofitModel model) {
        return model;
    }
}
