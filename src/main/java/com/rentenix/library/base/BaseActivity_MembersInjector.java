/*
 * Sets presenter from a Provider and calls get once per injection. It sits in the base package
 * because the field is protected and can be reached from here.
 */
package com.rentenix.library.base;

import com.rentenix.library.mvp.BasePresenter;

import javax.inject.Provider;

/**
 * Sets the presenter field that BaseActivity declares; the screens' own injectors call this.
 */
public final class BaseActivity_MembersInjector {

    private BaseActivity_MembersInjector() {
    }

    public static <P extends BasePresenter> void injectPresenter(BaseActivity<P> instance, Provider<P> provider) {
        instance.presenter = provider.get();
    }
}
