/*
 * BaseActivity and BaseFragment declare these same methods, so screens built on them meet IView
 * without writing them. PermissionUtils and RxUtils call back through it.
 */
package com.rentenix.library.mvp;

/**
 * What every presenter may ask of its screen, on top of the contract's own View methods.
 */
public interface IView {

    void showMessage(String message);

    void showLoading();

    void hideLoading();

    /**
     * Closes the screen.
     */
    void killMyself();

    /**
     * Opens the given screen. Screens may treat null in their own way.
     */
    void launchActivity(Class<?> cls);
}
