package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.ConsumeListContract;
import com.rentenix.turingdata.app.mvp.model.ConsumeListModel;
import dagger.Module;
import dagger.Provides;

@Module
public class IModule {
    private ConsumeListContract.View view;

    /**
     * 构建IModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public IModule(ConsumeListContract.View view) {
        // There is no null check here; a null view is not rejected by this module.
        this.view = view;
    }

    @Provides
    ConsumeListContract.View provideDView() {
        return this.view;
    }

    /**
     * Returns the injected ConsumeListModel itself, typed as ConsumeListContract.Model.
     */
    @Provides
    ConsumeListContract.Model toPresenter(ConsumeListModel model) {
        return model;
    }
}
