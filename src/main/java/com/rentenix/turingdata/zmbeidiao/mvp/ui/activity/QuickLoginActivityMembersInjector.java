/*
 * Injects a QuickLoginPresenter into a QuickLoginActivity. The injector that create returns keeps
 * the provider, and each injectMembers call forwards it to the base-activity helper once the
 * activity is non-null.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.QuickLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for QuickLoginActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class QuickLoginActivityMembersInjector implements MembersInjector<QuickLoginActivity> {
    private final Provider<QuickLoginPresenter> provider;

    public QuickLoginActivityMembersInjector(Provider<QuickLoginPresenter> provider) {
        // Only checked when assertions are enabled; a null provider is otherwise accepted
        // silently.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<QuickLoginActivity> create(
            Provider<QuickLoginPresenter> provider) {
        return new QuickLoginActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(QuickLoginActivity instance) {
        if (instance == null) {
            // A null activity throws at this point, and nothing is injected.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
