/*
 * Both touch entry points of ViewPager are gated on one flag; when it is off, the pager neither
 * takes touches from its children nor handles its own, so drags never move the pages.
 */
package com.rentenix.library.widget.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping between pages can be switched off; setCurrentItem still changes pages.
 */
public class CustViewPager extends ViewPager {
    private boolean scrollEnabled = true;

    public CustViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * false stops the pager from reacting to swipes.
     */
    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With the flag off, super is never called, so no drag tracking starts.
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }
}
