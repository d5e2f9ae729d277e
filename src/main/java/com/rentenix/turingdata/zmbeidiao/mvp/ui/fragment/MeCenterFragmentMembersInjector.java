/*
 * Gives MeCenterFragment its AccountPresenter by passing the fragment and a stored Provider to the
 * shared base-fragment injection, after rejecting null.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment;

import com.rentenix.library.base.BaseFragment_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.AccountPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MeCenterFragmentMembersInjector implements MembersInjector<MeCenterFragment> {
  private final Provider<AccountPresenter> presenterProvider;

  public MeCenterFragmentMembersInjector(Provider<AccountPresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeCenterFragment> create(Provider<AccountPresenter> presenterProvider) {
    return new MeCenterFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MeCenterFragment instance) {
    // Null input throws here, before any presenter is handed over.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(
        instance, presenterProvider);
  }
}
