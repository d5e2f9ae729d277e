// Replaces com.lcodecore.tkrefreshlayout.IHeaderView (TwinklingRefreshLayout,
// com.lcodecore:tkrefreshlayout), which no Maven Central package serves. Only what
// TwinklingRefreshLayout.setHeaderView needs: the view to show.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/**
 * A refresh header: the view shown while refreshing.
 */
public interface IHeaderView {
    View getView();
}
