package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.PhoneContract;
import com.rentenix.turingdata.app.mvp.model.PhoneModel;
import dagger.Module;
import dagger.Provides;

@Module
public class DModule {
    private PhoneContract.View view;

    /**
     * 构建DModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public DModule(PhoneContract.View view) {
        // There is no null check here; a null view throws later, in DViewFactory.get().
        this.view = view;
    }

    @Provides
    PhoneContract.View provideDView() {
        return this.view;
    }

    /**
     * Returns the injected PhoneModel itself, typed as PhoneContract.Model.
     */
    @Provides
    PhoneContract.Model toPresenter(PhoneModel model) {
        return model;
    }
}
