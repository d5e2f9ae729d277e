/*
 * Keeps one presenter Provider from construction and, on each injectMembers call, rejects a null
 * fragment and then passes the fragment and that same Provider to the base-fragment helper.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment;

import com.rentenix.library.base.BaseFragment_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.NonprofitCertPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the NonprofitCertPresenter presenter into BusinessLicenseFragment through the shared
 * base-fragment injection.
 */
public final class BusinessLicenseFragmentMembersInjector implements MembersInjector<BusinessLicenseFragment> {
  private final Provider<NonprofitCertPresenter> presenterProvider;

  public BusinessLicenseFragmentMembersInjector(Provider<NonprofitCertPresenter> presenterProvider) {
    // The assert only runs when JVM assertions are enabled, so a null provider can still be
    // stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BusinessLicenseFragment> create(
      Provider<NonprofitCertPresenter> presenterProvider) {
    return new BusinessLicenseFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BusinessLicenseFragment instance) {
    // The null check fails fast, before the base helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(
        instance, presenterProvider);
  }
}
