/*
 * Keeps a ConfigerPresenter Provider and, for each non-null ConfigerFragment, hands the fragment
 * and the Provider to the base-fragment helper.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment;

import com.rentenix.library.base.BaseFragment_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.ConfigerPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the ConfigerPresenter presenter into ConfigerFragment through the shared base-fragment
 * injection.
 */
public final class ConfigerFragmentMembersInjector implements MembersInjector<ConfigerFragment> {
  private final Provider<ConfigerPresenter> presenterProvider;

  public ConfigerFragmentMembersInjector(Provider<ConfigerPresenter> presenterProvider) {
    assert presenterProvider != null;
    // The field is final and set once, so every injection through this injector uses the same
    // Provider.
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfigerFragment> create(Provider<ConfigerPresenter> presenterProvider) {
    return new ConfigerFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfigerFragment instance) {
    // A null target throws NullPointerException at once, and the base injection is skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(
        instance, presenterProvider);
  }
}
