/*
 * Finds the three row views by id inside the source view and stores them in the holder's fields.
 * The lookup fails if a view is missing or has the wrong type. unbind later drops those references
 * so the holder no longer holds the views.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.zmbeidiao.R;

public class ConfigerHolder_ViewBinding implements Unbinder {
    private ConfigerHolder target;

    @UiThread
    public ConfigerHolder_ViewBinding(ConfigerHolder target, View source) {
        this.target = target;

        target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
        target.versionContext = Utils.findRequiredViewAsType(source, R.id.version_context, "field 'versionContext'", TextView.class);
        target.profile_image = Utils.findRequiredViewAsType(source,R.id.profile_image,"field 'profile_image'",ImageView.class);
    }

    /**
     * unbind clears target before nulling the fields, so a second call sees null and throws
     * IllegalStateException instead of running again.
     */
    @Override
    @CallSuper
    public void unbind() {
        ConfigerHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.versionName = null;
        target.versionContext = null;
        target.profile_image=null;
    }
}
