/*
 * Supplies an OrderActivity with its ReportPresenter. create wraps the provider in this injector,
 * and injectMembers checks the activity and then hands the provider to the base-activity helper.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for OrderActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class OrderActivityMembersInjector implements MembersInjector<OrderActivity> {
    private final Provider<ReportPresenter> provider;

    public OrderActivityMembersInjector(Provider<ReportPresenter> provider) {
        // This check applies only when assertions are enabled; without them a null provider is
        // kept as is.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<OrderActivity> create(
            Provider<ReportPresenter> provider) {
        return new OrderActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(OrderActivity instance) {
        // A null target fails fast, before the helper is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
