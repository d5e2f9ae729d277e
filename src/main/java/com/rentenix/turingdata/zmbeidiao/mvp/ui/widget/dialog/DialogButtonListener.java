/*
 * A callback with no arguments; UpdateDialog picks which listener to run from the clicked button's
 * position.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.widget.dialog;

/**
 * Called when a button of an UpdateDialog is clicked.
 */
public interface DialogButtonListener {
    void onClick();
}
