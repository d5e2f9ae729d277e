/*
 * Dagger members injector for WXEntryActivity. create() wraps the presenter Provider, and
 * injectMembers passes it to BaseActivity_MembersInjector, which sets the presenter declared in
 * the base class.
 */
package net.sourceforge.gallarel.wxapi;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.RechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for WXEntryActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class WXEntryActivityMembersInjector implements MembersInjector<WXEntryActivity> {
    private final Provider<RechargePresenter> provider;

    public WXEntryActivityMembersInjector(Provider<RechargePresenter> provider) {
        // The assert is checked only when assertions are enabled; otherwise a null provider is
        // stored as given.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<WXEntryActivity> create(
            Provider<RechargePresenter> provider) {
        return new WXEntryActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(WXEntryActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
