/*
 * Gives a PythonActivity its TaskPresenter. create builds the injector around a single provider,
 * and injectMembers rejects a null activity before delegating to the base-activity helper.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for PythonActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class PythonActivityMembersInjector implements MembersInjector<PythonActivity> {
    private final Provider<TaskPresenter> provider;

    public PythonActivityMembersInjector(Provider<TaskPresenter> provider) {
        // Enforced only when assertions are enabled; a null provider is otherwise accepted.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<PythonActivity> create(
            Provider<TaskPresenter> provider) {
        return new PythonActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(PythonActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The helper receives the provider itself, so this class never builds a presenter.
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
