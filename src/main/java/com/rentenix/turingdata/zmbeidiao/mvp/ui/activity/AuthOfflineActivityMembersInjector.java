/*
 * Fills the injected members of an AuthOfflineActivity. create() wraps the given Provider, and
 * each injectMembers call takes an AuthReportPresenter from it for the activity.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.AuthReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for AuthOfflineActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class AuthOfflineActivityMembersInjector implements MembersInjector<AuthOfflineActivity> {
    private final Provider<AuthReportPresenter> provider;

    public AuthOfflineActivityMembersInjector(Provider<AuthReportPresenter> provider) {
        // Checked only when Java assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<AuthOfflineActivity> create(
            Provider<AuthReportPresenter> provider) {
        return new AuthOfflineActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(AuthOfflineActivity instance) {
        // Rejects a null target before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every call, so injecting twice may give two different
        // presenters unless the provider is scoped.
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
