/*
 * Binds StuffContract's view, given to the constructor, and its model, the injected StuffModel
 * returned under the StuffContract.Model interface.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.StuffContract;
import com.rentenix.turingdata.app.mvp.model.StuffModel;
import dagger.Module;
import dagger.Provides;

@Module
public class AuthOfflineModule {
    /**
     * Set once, and provideView hands back this exact reference on every call, so all consumers
     * share one view.
     */
    private StuffContract.View view;

    /**
     * 构建AuthOfflineModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public AuthOfflineModule(StuffContract.View view) {
        // There is no null check here; a null view throws later, in AuthOfflineModuleViewFactory.get().
        this.view = view;
    }

    @Provides
    StuffContract.View provideView() {
        return this.view;
    }

    /**
     * Returns the injected StuffModel itself, typed as StuffContract.Model.
     */
    @Provides
    StuffContract.Model provideModel(StuffModel model) {
        return model;
    }
}
