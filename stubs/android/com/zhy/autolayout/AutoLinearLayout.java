// Replaces com.zhy.autolayout.AutoLinearLayout (AutoLayout, com.zhy:autolayout), which no Maven
// Central package serves. Only the constructors the app and its layouts use; sizes from XML are
// used as written (the original rescales them from a design size).
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout usable under the AutoLayout name in layouts and subclasses.
 */
public class AutoLinearLayout extends LinearLayout {
    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
