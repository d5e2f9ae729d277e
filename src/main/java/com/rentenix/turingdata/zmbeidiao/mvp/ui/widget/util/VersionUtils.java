/*
 * Reads the versionCode of the app's own package from PackageManager. If the package lookup throws
 * NameNotFoundException, it returns 0 instead of propagating.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.widget.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads the installed app's version code, which the update checks compare with the server's.
 */
public class VersionUtils {

    /**
     * versionCode from the manifest, or 0 when the package cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
