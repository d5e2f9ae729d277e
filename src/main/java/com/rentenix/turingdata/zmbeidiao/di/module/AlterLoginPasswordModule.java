/*
 * Binds PasswordContract's view, given to the constructor, and its model, the injected
 * PasswordModel, for AlterLoginPasswordModuleViewFactory and AlterLoginPasswordModuleModelFactory
 * to hand out.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.PasswordContract;
import com.rentenix.turingdata.app.mvp.model.PasswordModel;
import dagger.Module;
import dagger.Provides;

@Module
public class AlterLoginPasswordModule {
    /**
     * Stored without a null check, so a null here surfaces only when
     * AlterLoginPasswordModuleViewFactory.get() runs.
     */
    private PasswordContract.View view;

    /**
     * 构建AlterLoginPasswordModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public AlterLoginPasswordModule(PasswordContract.View view) {
        this.view = view;
    }

    @Provides
    PasswordContract.View provideView() {
        return this.view;
    }

    /**
     * Returns the injected PasswordModel itself, typed as PasswordContract.Model.
     */
    @Provides
    PasswordContract.Model provideModel(PasswordModel model) {
        return model;
    }
}
