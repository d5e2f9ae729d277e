/*
 * Dagger module binding MeCenterContract: meCenterViewProvider returns the AccountView handed to
 * the constructor, and meCenterModelProvider exposes an injected AccountInfoModel as the
 * AccountModel. The factories named MeCenterModule_ call these methods on this class.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.MeCenterContract;
import com.rentenix.turingdata.app.mvp.model.AccountInfoModel;
import dagger.Module;
import dagger.Provides;

@Module
public class MeCenterFragmentModule {
    /**
     * Kept as given. A null is only caught when the view factory calls meCenterViewProvider.
     */
    private MeCenterContract.AccountView view;

    /**
     * 构建MeCenterFragmentModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public MeCenterFragmentModule(MeCenterContract.AccountView view) {
        this.view = view;
    }

    @Provides
    MeCenterContract.AccountView meCenterViewProvider() {
        return this.view;
    }

    /**
     * Returns the injected AccountInfoModel itself, typed as MeCenterContract.AccountModel.
     */
    @Provides
    MeCenterContract.AccountModel meCenterModelProvider(AccountInfoModel model) {
        return model;
    }
}
