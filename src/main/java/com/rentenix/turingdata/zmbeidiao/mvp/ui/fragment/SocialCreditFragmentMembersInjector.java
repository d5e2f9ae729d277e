package com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment;

import com.rentenix.library.base.BaseFragment_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.CertPresenter2;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the CertPresenter2 presenter into SocialCreditFragment through the shared base-fragment
 * injection.
 */
public final class SocialCreditFragmentMembersInjector implements MembersInjector<SocialCreditFragment> {
  private final Provider<CertPresenter2> presenterProvider;

  public SocialCreditFragmentMembersInjector(Provider<CertPresenter2> presenterProvider) {
    // This assert runs only when assertions are enabled. Otherwise a null provider is stored and
    // fails only on injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SocialCreditFragment> create(
      Provider<CertPresenter2> presenterProvider) {
    return new SocialCreditFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SocialCreditFragment instance) {
    // A null instance is rejected explicitly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(
        instance, presenterProvider);
  }
}
