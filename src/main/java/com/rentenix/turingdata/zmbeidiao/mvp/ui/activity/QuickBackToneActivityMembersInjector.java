/*
 * Supplies a QuickBackToneActivity with its TemplatePresenter. create returns an injector that
 * holds one provider, and injectMembers passes that provider to the shared base-activity helper
 * after rejecting a null activity.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.TemplatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for QuickBackToneActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class QuickBackToneActivityMembersInjector implements MembersInjector<QuickBackToneActivity> {
    private final Provider<TemplatePresenter> provider;

    public QuickBackToneActivityMembersInjector(Provider<TemplatePresenter> provider) {
        // Active only when assertions are on; without them a null provider is stored and passed on
        // later.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<QuickBackToneActivity> create(
            Provider<TemplatePresenter> provider) {
        return new QuickBackToneActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(QuickBackToneActivity instance) {
        if (instance == null) {
            // A null activity is refused here, before the provider is handed over.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
