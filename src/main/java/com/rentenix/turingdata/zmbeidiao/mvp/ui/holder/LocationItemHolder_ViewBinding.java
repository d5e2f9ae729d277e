/*
 * Binds the location row's single text view as an optional view. A layout without it leaves the
 * field null instead of throwing. unbind clears the stored holder and the field.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.zmbeidiao.R;

public class LocationItemHolder_ViewBinding implements Unbinder {
    private LocationItemHolder target;

    @UiThread
    public LocationItemHolder_ViewBinding(LocationItemHolder target, View source) {
        this.target = target;

        // findOptionalViewAsType returns null when the id is absent, while the required lookups
        // used for the other rows throw.
        target.tv_loaction = Utils.findOptionalViewAsType(source, R.id.tv_loaction, "field 'tv_loaction'", TextView.class);
    }

    /**
     * The first call clears target, so a later call throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        LocationItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_loaction = null;
    }
}
