package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.StuffContract;
import com.rentenix.turingdata.app.mvp.model.ReportModel3;
import dagger.Module;
import dagger.Provides;

@Module
public class AuthOfflineModule {
    private StuffContract.View2 view;

    /**
     * 构建AuthOfflineModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public AuthOfflineModule(StuffContract.View2 view) {
        // There is no null check here; a null view throws later, in AuthOfflineModuleViewFactory.get().
        this.view = view;
    }

    @Provides
    StuffContract.View2 provideView() {
        return this.view;
    }

    /**
     * Returns the injected ReportModel3 itself, typed as StuffContract.Model.
     */
    @Provides
    StuffContract.Model provideModel(ReportModel3 model) {
        return model;
    }
}
