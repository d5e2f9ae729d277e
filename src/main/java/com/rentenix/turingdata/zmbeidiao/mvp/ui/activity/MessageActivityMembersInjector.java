/*
 * Supplies MessageActivity's presenter when Dagger injects it; create and the constructor only
 * keep the provider, and injectMembers applies it to each instance.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.MessageTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for MessageActivity. Only the presenter is set, through
 * BaseActivity_MembersInjector.
 */
public final class MessageActivityMembersInjector implements MembersInjector<MessageActivity> {
    private final Provider<MessageTypePresenter> provider;

    public MessageActivityMembersInjector(Provider<MessageTypePresenter> provider) {
        // Java assertions are off unless enabled, so without them a null provider is kept as is.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<MessageActivity> create(
            Provider<MessageTypePresenter> provider) {
        return new MessageActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(MessageActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The Provider itself is passed on, not a presenter instance.
        BaseActivity_MembersInjector.injectPresenter(instance, provider);
    }
}
