// Replaces com.zhy.autolayout.AutoRelativeLayout (AutoLayout, com.zhy:autolayout), which no Maven
// Central package serves. Only the constructors the app and its layouts use; sizes from XML are
// used as written (the original rescales them from a design size).
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout usable under the AutoLayout name in layouts and subclasses.
 */
public class AutoRelativeLayout extends RelativeLayout {
    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
