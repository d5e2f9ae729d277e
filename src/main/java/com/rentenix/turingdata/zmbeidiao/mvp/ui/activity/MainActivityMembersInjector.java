/*
 * Supplies MainActivity's presenter when Dagger injects it; create and the constructor only keep
 * the provider, and injectMembers applies it to each instance.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.VersionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for MainActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    private final Provider<VersionPresenter> provider;

    public MainActivityMembersInjector(Provider<VersionPresenter> provider) {
        // Java assertions are off unless enabled, so without them a null provider is kept as is.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<MainActivity> create(
            Provider<VersionPresenter> provider) {
        return new MainActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The Provider itself is passed on, not a presenter instance.
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
