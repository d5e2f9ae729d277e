/*
 * Binds ConsumeListContract's view, given to the constructor, and its model, the injected
 * ConsumeListModel presented as ConsumeListContract.Model, for ConsumeInfoModuleViewFactory and
 * ConsumeInfoModuleModelFactory to hand out.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.ConsumeListContract;
import com.rentenix.turingdata.app.mvp.model.ConsumeListModel;
import dagger.Module;
import dagger.Provides;

@Module
public class ConsumeInfoModule {
    /**
     * Kept for the module's lifetime; a null stored here is rejected later by
     * ConsumeInfoModuleViewFactory.get().
     */
    private ConsumeListContract.View view;

    /**
     * 构建ConsumeInfoModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public ConsumeInfoModule(ConsumeListContract.View view) {
        // There is no null check here; a null view is not rejected by this module.
        this.view = view;
    }

    @Provides
    ConsumeListContract.View provideView() {
        return this.view;
    }

    /**
     * Returns the injected ConsumeListModel itself, typed as ConsumeListContract.Model.
     */
    @Provides
    ConsumeListContract.Model provideModel(ConsumeListModel model) {
        return model;
    }
}
