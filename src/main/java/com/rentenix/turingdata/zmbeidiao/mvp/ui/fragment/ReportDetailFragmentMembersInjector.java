/*
 * Stores a ReportDetailPresenter Provider at construction and reuses it for every fragment passed
 * to injectMembers, delegating the assignment to the base-fragment helper.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment;

import com.rentenix.library.base.BaseFragment_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ReportDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the ReportDetailPresenter presenter into ReportDetailFragment through the shared
 * base-fragment injection.
 */
public final class ReportDetailFragmentMembersInjector implements MembersInjector<ReportDetailFragment> {
  private final Provider<ReportDetailPresenter> presenterProvider;

  public ReportDetailFragmentMembersInjector(Provider<ReportDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    // The Provider is stored without unwrapping it.
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReportDetailFragment> create(
      Provider<ReportDetailPresenter> presenterProvider) {
    return new ReportDetailFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReportDetailFragment instance) {
    if (instance == null) {
      // Null is rejected with NullPointerException before delegation.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(
        instance, presenterProvider);
  }
}
