// Replaces com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout (TwinklingRefreshLayout,
// com.lcodecore:tkrefreshlayout), which no Maven Central package serves. Only what the app
// calls: setHeaderView, setBottomView, setEnableLoadmore, setHeaderHeight, setOnRefreshListener,
// finishRefreshing, finishLoadmore. Built on the support library's SwipeRefreshLayout.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Holds one scrolling child. Pulling down at its top refreshes (SwipeRefreshLayout's gesture and
 * spinner, with the header shown over the top edge while refreshing); dragging up at its end, when
 * load-more is enabled, shows the footer over the bottom edge and calls onLoadMore.
 */
public class TwinklingRefreshLayout extends SwipeRefreshLayout {
    private RefreshListenerAdapter refreshListener;
    private View content;
    private View headerView;
    private View bottomView;
    private int headerHeight;
    private int bottomHeight;
    private boolean enableLoadmore = true;
    private boolean loadingMore;
    private final int touchSlop;
    private final OnRefreshListener release;
    private float downY;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = dp(60);
        bottomHeight = dp(60);
        release = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                showOverlay(headerView, true);
                if (refreshListener != null) {
                    refreshListener.onRefresh(TwinklingRefreshLayout.this);
                }
            }
        };
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The spinner is added by the constructor, so the child from the layout comes last.
        content = getChildAt(getChildCount() - 1);
    }

    public void setHeaderView(IHeaderView header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header.getView();
        headerView.setVisibility(isRefreshing() ? VISIBLE : GONE);
        addView(headerView);
    }

    public void setBottomView(IBottomView bottom) {
        if (bottomView != null) {
            removeView(bottomView);
        }
        bottomView = bottom.getView();
        bottomView.setVisibility(loadingMore ? VISIBLE : GONE);
        addView(bottomView);
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /**
     * Height of the header in dp; also the pull distance that starts a refresh.
     */
    public void setHeaderHeight(float heightDp) {
        headerHeight = dp(heightDp);
        setDistanceToTriggerSync(headerHeight);
        requestLayout();
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        refreshListener = listener;
    }

    public void finishRefreshing() {
        setRefreshing(false);
        showOverlay(headerView, false);
    }

    public void finishLoadmore() {
        loadingMore = false;
        showOverlay(bottomView, false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (enableLoadmore && !loadingMore && !isRefreshing() && content != null
                        && downY - ev.getY() > touchSlop && !content.canScrollVertically(1)) {
                    loadingMore = true;
                    showOverlay(bottomView, true);
                    if (refreshListener != null) {
                        refreshListener.onLoadMore(this);
                    }
                }
                break;
        }
        boolean refreshing = isRefreshing();
        boolean handled = super.dispatchTouchEvent(ev);
        // A release past the header height refreshes at once, not when the spinner's animation
        // has been drawn to its end (SwipeRefreshLayout's own notice, which needs drawing).
        if (!refreshing && isRefreshing()) {
            release.onRefresh();
        }
        return handled;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureOverlay(headerView, headerHeight);
        measureOverlay(bottomView, bottomHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int height = getMeasuredHeight();
        if (headerView != null) {
            headerView.layout(0, 0, getMeasuredWidth(), headerView.getMeasuredHeight());
        }
        if (bottomView != null) {
            bottomView.layout(0, height - bottomView.getMeasuredHeight(), getMeasuredWidth(), height);
        }
    }

    private void measureOverlay(View view, int height) {
        if (view != null) {
            view.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    private void showOverlay(View view, boolean show) {
        if (view != null) {
            view.setVisibility(show ? VISIBLE : GONE);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
