/*
 * Wires NonprofitPresenter into NonprofitFragment by storing its Provider once and forwarding it,
 * with each non-null fragment, to the base-fragment presenter injection.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment;

import com.rentenix.library.base.BaseFragment_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.NonprofitPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NonprofitFragmentMembersInjector implements MembersInjector<NonprofitFragment> {
  private final Provider<NonprofitPresenter> presenterProvider;

  public NonprofitFragmentMembersInjector(Provider<NonprofitPresenter> presenterProvider) {
    // Only enforced when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that simply wraps the constructor.
   */
  public static MembersInjector<NonprofitFragment> create(
      Provider<NonprofitPresenter> presenterProvider) {
    return new NonprofitFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NonprofitFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(
        instance, presenterProvider);
  }
}
