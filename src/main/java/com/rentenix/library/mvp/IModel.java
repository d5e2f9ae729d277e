/*
 * Lets BasePresenter.onDestroy release whatever a model holds.
 */
package com.rentenix.library.mvp;

/**
 * A model is told when its presenter goes away.
 */
public interface IModel {

    void onDestroy();
}
