/*
 * Dagger members injector for AccountBalanceActivity. It holds a BalancePresenter provider, and
 * injectMembers rejects a null activity before passing the activity and the provider to the base
 * class injector's injectPresenter. The static create method only wraps the constructor.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.BalancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBalanceActivity_MembersInjector implements MembersInjector<AccountBalanceActivity> {
    private final Provider<BalancePresenter> provider;

    public AccountBalanceActivity_MembersInjector(Provider<BalancePresenter> provider) {
        // The assert only runs when assertions are enabled; otherwise a null provider is stored
        // without any check.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<AccountBalanceActivity> create(
            Provider<BalancePresenter> provider) {
        return new AccountBalanceActivity_MembersInjector(provider);
    }


    @Override
    public void injectMembers(AccountBalanceActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
