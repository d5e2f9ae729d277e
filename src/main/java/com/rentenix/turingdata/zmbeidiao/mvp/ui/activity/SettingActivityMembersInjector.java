/*
 * Dagger members injector for SettingActivity. It stores an AppVersionPresenter provider, and
 * injectMembers throws on a null activity, then passes the activity and the provider to
 * BaseActivity_MembersInjector.injectPresenter. The static create method just calls the
 * constructor.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.AppVersionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivityMembersInjector implements MembersInjector<SettingActivity> {
    private final Provider<AppVersionPresenter> provider;

    public SettingActivityMembersInjector(Provider<AppVersionPresenter> provider) {
        // This assert is skipped unless assertions are enabled, so a null provider can be stored.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<SettingActivity> create(
            Provider<AppVersionPresenter> provider) {
        return new SettingActivityMembersInjector(provider);
    }


    @Override
    public void injectMembers(SettingActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
