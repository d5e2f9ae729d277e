/*
 * Sets the CertPresenter on a PersonalAuthActivity. The injector made by create keeps one
 * provider, and each injectMembers call forwards it to the shared base-activity helper once the
 * activity is known to be non-null.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.CertPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for PersonalAuthActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class PersonalAuthActivityMembersInjector implements MembersInjector<PersonalAuthActivity> {
    private final Provider<CertPresenter> provider;

    public PersonalAuthActivityMembersInjector(Provider<CertPresenter> provider) {
        // Checked only with assertions on; otherwise a null provider passes through unnoticed.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<PersonalAuthActivity> create(
            Provider<CertPresenter> provider) {
        return new PersonalAuthActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(PersonalAuthActivity instance) {
        if (instance == null) {
            // A null activity ends here with a NullPointerException, and the helper is never
            // reached.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
