/*
 * A thin wrapper made per use with with(activity); each method builds an explicit Intent for cls
 * and starts it from that activity.
 */
package com.rentenix.library.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts screens from an activity. A Bundle travels under the extra key "bundle".
 */
public class ActivityNavigator {
    private final Activity activity;

    private ActivityNavigator(Activity activity) {
        this.activity = activity;
    }

    public static ActivityNavigator with(Activity activity) {
        return new ActivityNavigator(activity);
    }

    public void startActivity(Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        // The target reads it back with getIntent().getBundleExtra("bundle").
        activity.startActivity(new Intent(activity, cls).putExtra("bundle", bundle));
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        // The answer arrives in the calling activity's onActivityResult with this requestCode.
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls).putExtra("bundle", bundle), requestCode);
    }
}
