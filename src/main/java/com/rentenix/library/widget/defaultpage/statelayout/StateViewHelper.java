/*
 * Declares what a state layout needs from its host: context, views, layout swapping, restoring and
 * inflation.
 */
package com.rentenix.library.widget.defaultpage.statelayout;

import android.content.Context;
import android.view.View;

public interface StateViewHelper {
    Context getContext();

    View getView();

    View getCurrentLayout();

    void restoreView();

    void showLayout(View view);

    View inflate(int layoutId);
}
