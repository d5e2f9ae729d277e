/*
 * currentView is the view that now fills the content view's slot; showLayout swaps it for the
 * given view, and restoreView is showLayout with the content view.
 */
package com.rentenix.library.widget.defaultpage.statelayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * StateViewHelper that shows a state page by putting it in the content view's place in the
 * content view's parent (same index and layout params), and puts the content view back on restore.
 */
public class StateReplaceHeplerImpl implements StateViewHelper {
    private final View contentView;
    private View currentView;

    public StateReplaceHeplerImpl(View contentView) {
        this.contentView = contentView;
        this.currentView = contentView;
    }

    @Override
    public Context getContext() {
        return contentView.getContext();
    }

    @Override
    public View getView() {
        return contentView;
    }

    @Override
    public View getCurrentLayout() {
        return currentView;
    }

    @Override
    public void restoreView() {
        showLayout(contentView);
    }

    @Override
    public void showLayout(View view) {
        if (view == currentView) {
            return;
        }
        // The current view must have a parent, so the content view has to be attached before the
        // first swap.
        ViewGroup parent = (ViewGroup) currentView.getParent();
        int index = parent.indexOfChild(currentView);
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        parent.removeViewAt(index);
        // A view may have only one parent; detaching it first keeps addView from throwing
        // IllegalStateException.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.addView(view, index, params);
        currentView = view;
    }

    @Override
    public View inflate(int layoutId) {
        // No parent is given, so the root layout params from the page XML are dropped and the
        // content's params apply instead.
        return LayoutInflater.from(getContext()).inflate(layoutId, null, false);
    }
}
