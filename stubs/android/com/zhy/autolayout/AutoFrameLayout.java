// Replaces com.zhy.autolayout.AutoFrameLayout (AutoLayout, com.zhy:autolayout), which no Maven
// Central package serves. Only the constructors the app and its layouts use; sizes from XML are
// used as written (the original rescales them from a design size).
package com.zhy.autolayout;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * FrameLayout usable under the AutoLayout name in layouts and subclasses.
 */
public class AutoFrameLayout extends FrameLayout {
    /**
     * Lacks AutoLayout's AttributeSet constructor, which XML inflation needs.
     */
    public AutoFrameLayout(Context context) {
        super(context);
    }
}
