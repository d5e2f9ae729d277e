/*
 * Toolbar subclass that only passes its constructor arguments on and adds no behavior of its own.
 */
package com.rentenix.library.widget.customview;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

public class TransformingToolbar extends Toolbar {
    public TransformingToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
