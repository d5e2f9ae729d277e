/*
 * onMeasure and onLayout make the same left-to-right pass over the visible children, starting a
 * new row when the next child plus the gap would pass the content width. onMeasure adds up the row
 * heights and keeps the widest row; onLayout then places each child at its measured size. Both
 * passes must keep the same wrap test, or children land outside the measured area.
 */
package com.rentenix.library.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import turing.goldrats.com.goldrats_library.R;

/**
 * Shows text labels side by side and starts a new line when the next label does not fit.
 */
public class LineBreakLayout extends ViewGroup {
    private final int horizontalSpace;
    private final int verticalSpace;

    public LineBreakLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 8 dp in pixels, truncated; at density 2.75 this is 22 px.
        horizontalSpace = (int) (8 * density);
        verticalSpace = (int) (8 * density);
    }

    /**
     * Adds one label per text.
     *
     * @param clear   remove the labels shown so far first
     * @param checked show the labels in their selected (filled) style
     */
    public void addLabels(List<String> labels, boolean clear, boolean checked) {
        if (clear) {
            removeAllViews();
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (String label : labels) {
            // Inflating with this as parent but not attached gives the label its layout params
            // from its XML; addView attaches it afterwards.
            TextView view = (TextView) inflater.inflate(R.layout.widget_line_break_label, this, false);
            view.setText(label);
            view.setSelected(checked);
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Under UNSPECIFIED the spec size means nothing, so rows never wrap.
        boolean bounded = widthMode != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // lineWidth > 0 keeps a child wider than maxWidth alone on its row rather than leaving
            // an empty row. E.g. maxWidth 300, gap 16: widths 120 and 150 give 286 and fit; a
            // third child of 100 gives 402 and wraps.
            if (lineWidth > 0 && bounded && lineWidth + horizontalSpace + childWidth > maxWidth) {
                height += lineHeight + verticalSpace;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? horizontalSpace : 0) + childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The last row is added here, without a trailing vertical gap.
        height += lineHeight;
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : usedWidth + getPaddingLeft() + getPaddingRight();
        // resolveSize gives the spec height under EXACTLY, the smaller value under AT_MOST and the
        // summed height otherwise.
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // x already includes the gap after the previous child, so this is the same test as
            // lineWidth + gap + childWidth > maxWidth in onMeasure.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpace;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + horizontalSpace;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }
}
