/*
 * Binds SettingActivity's five view fields from the given root view by id, and clears them again
 * on unbind. The binding keeps the activity in target until unbind releases it, and unbind may be
 * called only once.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.turingdata.zmbeidiao.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the requested type. The quoted field name is used in that error message.
        target.safemanager = Utils.findRequiredViewAsType(source, R.id.safe_manager, "field 'safemanager'", MenuItem.class);
        target.aboutus = Utils.findRequiredViewAsType(source, R.id.about_us, "field 'aboutus'", MenuItem.class);
        target.btn_exit = Utils.findRequiredViewAsType(source, R.id.btn_exit, "field 'btn_exit'", TextView.class);
        target.checkVersion = Utils.findRequiredViewAsType(source, R.id.check_version, "field 'checkVersion'", MenuItem.class);
        target.cleanCache = Utils.findRequiredViewAsType(source, R.id.clean_cache, "field 'cleanCache'", MenuItem.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws IllegalStateException because target was cleared to null by the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.safemanager = null;
        target.aboutus = null;
        target.btn_exit = null;
        target.checkVersion = null;
        target.cleanCache = null;
    }
}
