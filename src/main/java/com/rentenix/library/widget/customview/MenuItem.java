/*
 * The constructor inflates a fixed child layout into this row, keeps three of its TextViews and
 * copies the tag's android:text into the title; the setters then write straight into the kept
 * views.
 */
package com.rentenix.library.widget.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import turing.goldrats.com.goldrats_library.R;

/**
 * One row of a settings-style list: a title (android:text) on the left, a value in the middle, a
 * value on the right, and an arrow that shows once the row has a click listener.
 */
public class MenuItem extends LinearLayout {
    private final TextView centerText;
    private final TextView rightText;
    private final TextView arrow;

    public MenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // attachToRoot true makes the inflated views children of this row, which is why
        // findViewById below finds them.
        LayoutInflater.from(context).inflate(R.layout.widget_menu_item, this, true);
        TextView titleText = findViewById(R.id.widget_menu_item_title);
        centerText = findViewById(R.id.widget_menu_item_center);
        rightText = findViewById(R.id.widget_menu_item_right);
        arrow = findViewById(R.id.widget_menu_item_arrow);

        // A tag without android:text yields null, and TextView shows null as empty text.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleText.setText(a.getText(0));
        // recycle returns the TypedArray to a shared pool, so it must not be read afterwards.
        a.recycle();
    }

    public void setCenterText(String text) {
        centerText.setText(text);
    }

    public void setCenterTextColor(int color) {
        centerText.setTextColor(color);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
        // Until a listener is set, the arrow keeps the visibility from the inflated layout;
        // passing null hides it.
        arrow.setVisibility(listener != null ? VISIBLE : GONE);
    }
}
