package com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment;

import com.rentenix.library.base.BaseFragment_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.VersionPresenter3;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the VersionPresenter3 presenter into ConfigerFragment through the shared base-fragment
 * injection.
 */
public final class ConfigerFragmentMembersInjector implements MembersInjector<ConfigerFragment> {
  private final Provider<VersionPresenter3> presenterProvider;

  public ConfigerFragmentMembersInjector(Provider<VersionPresenter3> presenterProvider) {
    // This assert runs only when assertions are enabled. Otherwise a null provider is stored and
    // fails only on injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfigerFragment> create(Provider<VersionPresenter3> presenterProvider) {
    return new ConfigerFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfigerFragment instance) {
    // A null instance is rejected explicitly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(
        instance, presenterProvider);
  }
}
