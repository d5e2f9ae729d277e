package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.LoginPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for QuickLoginActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class QuickLoginActivityMembersInjector implements MembersInjector<QuickLoginActivity> {
    private final Provider<LoginPresenter2> provider;

    public QuickLoginActivityMembersInjector(Provider<LoginPresenter2> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<QuickLoginActivity> create(
            Provider<LoginPresenter2> provider) {
        return new QuickLoginActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(QuickLoginActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
