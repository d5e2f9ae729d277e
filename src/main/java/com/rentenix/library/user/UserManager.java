package com.rentenix.library.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Stores the UserInfo as JSON in its own preferences file.
 */
public class UserManager {
    private static final String PREF_NAME = "user";
    private static final String KEY_USER_INFO = "user_info";

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private UserManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A light handle on the stored user; every call reads the same preferences file.
     */
    public static UserManager getInstance(Context context) {
        return new UserManager(context);
    }

    /**
     * The stored user, or an empty UserInfo when nothing is stored; never null.
     */
    public UserInfo getUserInfo() {
        String json = prefs.getString(KEY_USER_INFO, null);
        return json == null ? new UserInfo() : gson.fromJson(json, UserInfo.class);
    }

    public void saveUserInfo(UserInfo userInfo) {
        prefs.edit().putString(KEY_USER_INFO, gson.toJson(userInfo)).apply();
    }
}
