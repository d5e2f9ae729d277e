/*
 * Fills a NewModifiedActivity with its AddressInfoPresenter. The component obtains this injector
 * through create with a provider, and every injectMembers call passes that provider on to the
 * shared base-activity helper.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.AddressInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for NewModifiedActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class NewModifiedActivityMembersInjector implements MembersInjector<NewModifiedActivity> {
    private final Provider<AddressInfoPresenter> provider;

    public NewModifiedActivityMembersInjector(Provider<AddressInfoPresenter> provider) {
        // The assert runs only when assertions are enabled, so a null provider is otherwise stored
        // without complaint.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<NewModifiedActivity> create(
            Provider<AddressInfoPresenter> provider) {
        return new NewModifiedActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(NewModifiedActivity instance) {
        // A null activity is rejected before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider object itself is passed on, not a presenter instance.
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
