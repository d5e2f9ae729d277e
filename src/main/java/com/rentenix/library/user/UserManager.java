/*
 * Reads and writes one JSON string under a fixed key in the private preferences file "user".
 * Instances are cheap and interchangeable. The parsed user lives in static fields, so every
 * instance and every screen gets one UserInfo object, parsed again only when the stored string
 * differs from the last one seen.
 */
package com.rentenix.library.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * Stores the UserInfo as JSON in its own preferences file.
 */
public class UserManager {
    private static final String PREF_NAME = "user";
    private static final String KEY_USER_INFO = "user_info";

    /** The user the screens share, and the stored JSON it was read from or saved as. */
    private static UserInfo shared;
    private static String sharedJson;

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private UserManager(Context context) {
        // The application context is used so that a handle kept by a screen does not hold on to
        // that activity.
        prefs = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A light handle on the stored user; every call reads the same preferences file.
     */
    public static UserManager getInstance(Context context) {
        return new UserManager(context);
    }

    /**
     * The stored user, or an empty UserInfo when nothing is stored; never null. Every screen gets
     * the same object until what is stored changes, so a change one screen makes shows on the others.
     */
    public UserInfo getUserInfo() {
        String json = prefs.getString(KEY_USER_INFO, null);
        // Example: after saveUserInfo, the stored string equals sharedJson, so the same object
        // comes back. If the stored value differs, a new object is parsed, and screens holding the
        // old one keep its data.
        if (shared == null || !TextUtils.equals(json, sharedJson)) {
            shared = json == null ? new UserInfo() : gson.fromJson(json, UserInfo.class);
            sharedJson = json;
        }
        // Changing the returned object without calling saveUserInfo alters what other screens see
        // but not what is stored.
        return shared;
    }

    public void saveUserInfo(UserInfo userInfo) {
        // The in-memory copy changes at once; apply writes the file in the background, but
        // SharedPreferences already returns the new string.
        shared = userInfo;
        sharedJson = gson.toJson(userInfo);
        prefs.edit().putString(KEY_USER_INFO, sharedJson).apply();
    }
}
