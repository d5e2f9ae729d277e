// Replaces com.lcodecore.tkrefreshlayout.IBottomView (TwinklingRefreshLayout,
// com.lcodecore:tkrefreshlayout), which no Maven Central package serves. Only what
// TwinklingRefreshLayout.setBottomView needs: the view to show.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/**
 * A load-more footer: the view shown while loading more.
 */
public interface IBottomView {
    View getView();
}
