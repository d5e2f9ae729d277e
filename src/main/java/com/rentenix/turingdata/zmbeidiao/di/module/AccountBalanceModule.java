/*
 * Binds the account balance screen's dependencies: the view given to the constructor, and
 * AccountCenterModel exposed through the AccountContract.Model interface.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.AccountContract;
import com.rentenix.turingdata.app.mvp.model.AccountCenterModel;
import dagger.Module;
import dagger.Provides;

@Module
public class AccountBalanceModule {
    /**
     * Set once in the constructor and returned unchanged by each provideView call, so every
     * consumer shares this one view.
     */
    private AccountContract.View view;

    /**
     * 构建AccountBalanceModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public AccountBalanceModule(AccountContract.View view) {
        this.view = view;
    }

    @Provides
    AccountContract.View provideView() {
        return this.view;
    }

    /**
     * Returns the injected AccountCenterModel itself, typed as AccountContract.Model.
     */
    @Provides
    AccountContract.Model provideModel(AccountCenterModel model) {
        return model;
    }
}
