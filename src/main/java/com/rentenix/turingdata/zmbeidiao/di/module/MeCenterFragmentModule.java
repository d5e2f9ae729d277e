package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.AccountContract2;
import com.rentenix.turingdata.app.mvp.model.AccountInfoModel;
import dagger.Module;
import dagger.Provides;

@Module
public class MeCenterFragmentModule {
    private AccountContract2.AccountView view;

    /**
     * 构建MeCenterFragmentModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public MeCenterFragmentModule(AccountContract2.AccountView view) {
        this.view = view;
    }

    @Provides
    AccountContract2.AccountView meCenterViewProvider() {
        return this.view;
    }

    /**
     * Returns the injected AccountInfoModel itself, typed as AccountContract2.AccountModel.
     */
    @Provides
    AccountContract2.AccountModel meCenterModelProvider(AccountInfoModel model) {
        return model;
    }
}
