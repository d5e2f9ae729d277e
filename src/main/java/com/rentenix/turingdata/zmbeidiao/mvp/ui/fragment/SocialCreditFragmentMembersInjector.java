package com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment;

import com.rentenix.library.base.BaseFragment_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.CertUploadPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the CertUploadPresenter presenter into SocialCreditFragment through the shared base-fragment
 * injection.
 */
public final class SocialCreditFragmentMembersInjector implements MembersInjector<SocialCreditFragment> {
  private final Provider<CertUploadPresenter> presenterProvider;

  public SocialCreditFragmentMembersInjector(Provider<CertUploadPresenter> presenterProvider) {
    // This assert runs only when assertions are enabled. Otherwise a null provider is stored and
    // fails only on injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SocialCreditFragment> create(
      Provider<CertUploadPresenter> presenterProvider) {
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
