// Replaces com.lcodecore.tkrefreshlayout.RefreshListenerAdapter (TwinklingRefreshLayout,
// com.lcodecore:tkrefreshlayout), which no Maven Central package serves. Only what the app
// overrides: onRefresh and onLoadMore.
package com.lcodecore.tkrefreshlayout;

/**
 * Refresh callbacks with empty defaults; override the ones needed.
 */
public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
