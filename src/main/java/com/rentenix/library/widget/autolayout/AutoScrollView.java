/*
 * ScrollView subclass with no added behaviour; the two-argument constructor lets layout XML
 * inflate it by its own tag.
 */
package com.rentenix.library.widget.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView for screen layouts; sizes are taken from the layout as written.
 */
public class AutoScrollView extends ScrollView {
    public AutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
