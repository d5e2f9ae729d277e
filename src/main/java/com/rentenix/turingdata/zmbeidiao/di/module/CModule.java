package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.PasswordContract;
import com.rentenix.turingdata.app.mvp.model.PasswordModel;
import dagger.Module;
import dagger.Provides;

@Module
public class CModule {
    private PasswordContract.View2 view;

    /**
     * Takes the screen that implements the view, so the presenter can be given it.
     */
    public CModule(PasswordContract.View2 view) {
        this.view = view;
    }

    @Provides
    PasswordContract.View2 getDelegate() {
        return this.view;
    }

    /**
     * Returns the injected PasswordModel itself, typed as PasswordContract.Model.
     */
    @Provides
    PasswordContract.Model toPresenter(PasswordModel model) {
        return model;
    }
}
