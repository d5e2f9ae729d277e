/*
 * EditText subclass with no added behaviour; its two-argument constructor lets layout XML inflate
 * it under its own tag.
 */
package com.rentenix.library.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Text field of the certification forms.
 */
public class EditView extends EditText {
    public EditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
