/*
 * Reads and writes string and boolean values in one app-private SharedPreferences file, looked up
 * by name from the given Context on every call, so no state is held here.
 */
package com.rentenix.library.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values (token, first-start flag, ...) in one private preferences file.
 */
public class SharedPrefUtils {
    private static final String PREF_NAME = "app_prefs";

    private SharedPrefUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after it already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
