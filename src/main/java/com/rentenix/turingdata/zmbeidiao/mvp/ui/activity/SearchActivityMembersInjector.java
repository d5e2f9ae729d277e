/*
 * Dagger members injector for SearchActivity. It holds a ReportSearchPresenter provider, and
 * injectMembers rejects a null activity before passing the activity and the provider to
 * BaseActivity_MembersInjector.injectPresenter. The static create method only wraps the
 * constructor.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ReportSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
    private final Provider<ReportSearchPresenter> provider;

    public SearchActivityMembersInjector(Provider<ReportSearchPresenter> provider) {
        // This check only takes effect when assertions are enabled; without them a null provider
        // is accepted.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<SearchActivity> create(
            Provider<ReportSearchPresenter> provider) {
        return new SearchActivityMembersInjector(provider);
    }


    @Override
    public void injectMembers(SearchActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
