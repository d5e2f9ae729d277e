/*
 * Static helpers over system services: connectivity, the secure settings id, the package manager,
 * the input method manager and the dialer.
 */
package com.rentenix.library.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Device, network and keyboard helpers.
 */
public class AndroidUtils {

    private AndroidUtils() {
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, which counts as not connected; isConnected also rejects
        // a network that is still connecting.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The device's ANDROID_ID, or "" on a device that has none (the order screens put it into
     * their request maps as it is, and a null value there stops the request).
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The app's versionName, or "" if the package cannot be read.
     */
    public static String getAppVersionName(Context context) {
        try {
            // Looks up the app's own package, so the catch mainly meets the checked exception.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view in the window works, because only its window token is used.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void callPhone(Activity activity, String phone) {
        // ACTION_DIAL only opens the dialer and the user still presses call, so no call permission
        // is needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
