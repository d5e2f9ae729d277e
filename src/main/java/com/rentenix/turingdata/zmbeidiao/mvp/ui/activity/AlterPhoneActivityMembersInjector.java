/*
 * Fills the injected members of an AlterPhoneActivity. create() wraps the given Provider, and each
 * injectMembers call takes a SmsCodePresenter from it for the activity.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.SmsCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for AlterPhoneActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class AlterPhoneActivityMembersInjector implements MembersInjector<AlterPhoneActivity> {
    private final Provider<SmsCodePresenter> provider;

    public AlterPhoneActivityMembersInjector(Provider<SmsCodePresenter> provider) {
        // Checked only when Java assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<AlterPhoneActivity> create(
            Provider<SmsCodePresenter> provider) {
        return new AlterPhoneActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(AlterPhoneActivity instance) {
        // Rejects a null target before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every call, so injecting twice may give two different
        // presenters unless the provider is scoped.
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
