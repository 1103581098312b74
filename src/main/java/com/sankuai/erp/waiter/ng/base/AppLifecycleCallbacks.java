package com.sankuai.erp.waiter.ng.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.sankuai.erp.standard.logan.LoganLogger;

/**
 * Writes the screens' lifecycle to the log, so a problem report shows which screens were opened,
 * shown, left and closed before it.
 */
public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AppLifecycle";

    private static void log(Activity activity, String event) {
        LoganLogger.info(TAG, activity.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(activity)) + " " + event);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        log(activity, savedInstanceState == null ? "created" : "recreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        log(activity, "resumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        log(activity, "paused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        log(activity, "destroyed");
    }
}
