/*
 * Records each activity when it is created and forgets it when it is destroyed, in one static list
 * for the whole process. The static helpers finish every listed activity, in one case after first
 * starting a new one. The list keeps strong references until onActivityDestroyed runs.
 */
package com.rentenix.library.util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.rentenix.library.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the list of open activities (BaseApplication registers it) so that all of them can be
 * closed at once, e.g. on logout.
 */
public class AppManagerHelper implements Application.ActivityLifecycleCallbacks {
    private static final List<Activity> activities = new ArrayList<>();

    /**
     * Closes every open activity and opens cls as a new task.
     */
    public static void finishAllAndStart(Class<?> cls) {
        // Started from the Application context, which needs FLAG_ACTIVITY_NEW_TASK. It is started
        // before finishAll, and because the new activity is only created later it is not in the
        // list and survives.
        BaseApplication.getContext().startActivity(
                new Intent(BaseApplication.getContext(), cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        finishAll();
    }

    /**
     * Closes every open activity.
     */
    public static void exitApp() {
        finishAll();
    }

    public static void startActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    private static void finishAll() {
        // Iterates a copy, so removals in onActivityDestroyed cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
