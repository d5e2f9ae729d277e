/*
 * Binds LocationAddressActivity's two views from source. tool_title must exist and be a TextView,
 * while recycle_location is looked up optionally and left null if the layout lacks it. unbind
 * clears both and throws if called again.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.zmbeidiao.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LocationAddressActivity_ViewBinding implements Unbinder {
    private LocationAddressActivity target;

    @UiThread
    public LocationAddressActivity_ViewBinding(LocationAddressActivity target, View source) {
        this.target = target;

        // Optional lookup: a missing view gives null instead of an error, matching the field's
        // @Nullable.
        target.recycleLocation = Utils.findOptionalViewAsType(source, R.id.recycle_location, "field 'recycleLocation'", XRecyclerView.class);
        target.tool_title = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'tool_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LocationAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleLocation = null;
        target.tool_title = null;
    }
}
