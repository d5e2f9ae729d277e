/*
 * Supplies LocationAddressActivity's presenter when Dagger injects it; create and the constructor
 * only keep the provider, and injectMembers applies it to each activity instance.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.LocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for LocationAddressActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class LocationAddressActivityMembersInjector implements MembersInjector<LocationAddressActivity> {
    private final Provider<LocationPresenter> provider;

    public LocationAddressActivityMembersInjector(Provider<LocationPresenter> provider) {
        // Java assertions are off unless enabled, so without them a null provider is kept as is.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<LocationAddressActivity> create(
            Provider<LocationPresenter> provider) {
        return new LocationAddressActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(LocationAddressActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The Provider itself is passed on, not a presenter instance.
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
