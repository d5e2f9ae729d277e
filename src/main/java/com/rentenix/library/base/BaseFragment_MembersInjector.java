package com.rentenix.library.base;

import com.rentenix.library.mvp.BasePresenter;

import javax.inject.Provider;

/**
 * Sets the presenter field that BaseFragment declares; the fragments' own injectors call this.
 */
public final class BaseFragment_MembersInjector {

    private BaseFragment_MembersInjector() {
    }

    public static <P extends BasePresenter> void injectPresenter(BaseFragment<P> instance, Provider<P> provider) {
        instance.presenter = provider.get();
    }
}
