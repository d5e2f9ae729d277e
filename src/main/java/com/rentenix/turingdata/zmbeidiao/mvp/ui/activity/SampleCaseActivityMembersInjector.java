/*
 * Gives a SampleCaseActivity its ReportActionPresenter. create builds this injector around one
 * provider, and injectMembers forwards that provider to the shared base-activity helper once the
 * activity is known to be non-null.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ReportActionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for SampleCaseActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class SampleCaseActivityMembersInjector implements MembersInjector<SampleCaseActivity> {
    private final Provider<ReportActionPresenter> provider;

    public SampleCaseActivityMembersInjector(Provider<ReportActionPresenter> provider) {
        // Checked only when assertions are enabled; otherwise a null provider is kept.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<SampleCaseActivity> create(
            Provider<ReportActionPresenter> provider) {
        return new SampleCaseActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(SampleCaseActivity instance) {
        if (instance == null) {
            // A null activity throws here, before the helper is called.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
