/*
 * Dagger module binding AppUpdateContract: mainViewProvider returns the AppUpdateView given at
 * construction, and mainModelProvider exposes an injected AppVersionModel as the AppUpdateModel.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.AppUpdateContract;
import com.rentenix.turingdata.app.mvp.model.AppVersionModel;
import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {
    /**
     * Held unchanged for the module's lifetime. A null only fails when
     * MainModule_MainViewProviderFactory reads it.
     */
    private AppUpdateContract.AppUpdateView view;

    /**
     * 构建MainModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public MainModule(AppUpdateContract.AppUpdateView view) {
        this.view = view;
    }

    @Provides
    AppUpdateContract.AppUpdateView mainViewProvider() {
        return this.view;
    }

    /**
     * Returns the injected AppVersionModel itself, typed as AppUpdateContract.AppUpdateModel.
     */
    @Provides
    AppUpdateContract.AppUpdateModel mainModelProvider(AppVersionModel model) {
        return model;
    }
}
