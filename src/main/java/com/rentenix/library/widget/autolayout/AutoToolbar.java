/*
 * Support-library Toolbar subclass with no added behaviour, inflatable from layout XML through its
 * two-argument constructor.
 */
package com.rentenix.library.widget.autolayout;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

/**
 * Toolbar for screen layouts; sizes are taken from the layout as written.
 */
public class AutoToolbar extends Toolbar {
    public AutoToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
