/*
 * Base of every presenter: the screen's component builds it with a model and a view, and the
 * screen's onDestroy calls onDestroy to release both.
 */
package com.rentenix.library.mvp;

/**
 * Holds the model and the view. Both are set before the subclass constructor body runs, so a
 * subclass may call the view from its constructor.
 */
public class BasePresenter<M extends IModel, V extends IView> {
    protected M model;
    protected V view;

    public BasePresenter(M model, V view) {
        this.model = model;
        this.view = view;
    }

    /**
     * Destroys the model and drops both references.
     */
    public void onDestroy() {
        if (model != null) {
            model.onDestroy();
        }
        // model is set to null after its onDestroy, so a second call does not destroy it again.
        this.model = null;
        this.view = null;
    }
}
