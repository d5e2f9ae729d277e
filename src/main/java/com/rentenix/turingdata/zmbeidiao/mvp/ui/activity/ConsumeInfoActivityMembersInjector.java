/*
 * Fills the injected members of a ConsumeInfoActivity. create() wraps the given Provider, and each
 * injectMembers call takes a ConsumeListPresenter from it for the activity.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ConsumeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for ConsumeInfoActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class ConsumeInfoActivityMembersInjector implements MembersInjector<ConsumeInfoActivity> {
    private final Provider<ConsumeListPresenter> provider;

    public ConsumeInfoActivityMembersInjector(Provider<ConsumeListPresenter> provider) {
        // Checked only when Java assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<ConsumeInfoActivity> create(
            Provider<ConsumeListPresenter> provider) {
        return new ConsumeInfoActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(ConsumeInfoActivity instance) {
        // Rejects a null target before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every call, so injecting twice may give two different
        // presenters unless the provider is scoped.
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
