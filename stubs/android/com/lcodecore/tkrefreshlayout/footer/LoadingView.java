// Replaces com.lcodecore.tkrefreshlayout.footer.LoadingView (TwinklingRefreshLayout,
// com.lcodecore:tkrefreshlayout), which no Maven Central package serves. Only what the app
// calls: the constructor.
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lcodecore.tkrefreshlayout.IBottomView;

/**
 * Load-more footer: a centred spinner.
 */
public class LoadingView extends FrameLayout implements IBottomView {

    public LoadingView(Context context) {
        super(context);
        int size = (int) (34 * getResources().getDisplayMetrics().density);
        addView(new ProgressBar(context), new LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    public View getView() {
        return this;
    }
}
