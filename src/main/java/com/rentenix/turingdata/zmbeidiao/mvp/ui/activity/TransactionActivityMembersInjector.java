package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.TransactionListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for TransactionActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class TransactionActivityMembersInjector implements MembersInjector<TransactionActivity> {
    private final Provider<TransactionListPresenter> provider;

    public TransactionActivityMembersInjector(Provider<TransactionListPresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<TransactionActivity> create(
            Provider<TransactionListPresenter> provider) {
        return new TransactionActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(TransactionActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
