/*
 * Static entry point for monitoring. init stores the key, config and Application, starts lifecycle
 * tracking, initializes Horn and starts the background dispatcher. Reports are routed to a lazily
 * created SkyeyeMonitorImpl. Activity-tracking queries return defaults until init has run.
 */
package com.sankuai.meituan.skyeye.library.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.meituan.android.common.horn.Horn;

import java.util.Map;

public final class SkyeyeFacade {

    public static boolean enabled;
    private static SkyeyeConfig config;
    private static ISkyeyeMonitor monitor;

    private static Application application;
    private static ActivityTracker activityTracker;
    private static String appKey;

    public static final String BUSINESS_MONITOR_TAG = "Bussiness-Monitor";

    private SkyeyeFacade() {
    }

    public static void setEnabled(boolean enabled) {
        SkyeyeFacade.enabled = enabled;
    }

    public static boolean isEnabled() {
        return SkyeyeFacade.enabled;
    }

    /**
     * A null context throws. A non-Application context is replaced by its application context.
     */
    public static void init(Context context, String key, SkyeyeConfig cfg) {
        if (context == null) {
            throw new IllegalStateException("context is null");
        }
        appKey = key;
        if (context instanceof Application) {
            application = (Application) context;
        } else {
            application = (Application) context.getApplicationContext();
        }

        config = cfg;

        activityTracker = new ActivityTracker(application);

        //初始化Horn
        Horn.init(context);
        //初始化Dispatcher
        Dispatcher2.getInstance().start();
    }

    public static ISkyeyeMonitor getMonitor() {
        // Double-checked lazy creation. This works without init, since it does not touch config.
        if (monitor == null) {
            synchronized (SkyeyeFacade.class) {
                if (monitor == null) {
                    monitor = new SkyeyeMonitorImpl();
                }
            }
        }
        return monitor;
    }

    public static SkyeyeConfig getConfig() {
        return config;
    }

    public static void report(String alarmType, String eventId, String params, Map map) {
        getMonitor().report(alarmType, eventId, params, map);
    }

    public static void report(String alarmType, String eventId, String params, String extras, Map map) {
        getMonitor().report(alarmType, eventId, params, extras, map);
    }

    static String getAppKey() {
        return appKey;
    }

    static Context getApplicationContext() {
        return application;
    }

    /**
     * Tracks the last created or resumed activity's class name and a started-minus-stopped count.
     */
    static class ActivityTracker {

        private String activityName;

        private volatile int startedCount;

        ActivityTracker(Application app){
            app.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    // Skips the router loading activity so it never becomes the reported current
                    // activity.
                    if (!TextUtils.equals("com.sankuai.meituan.router.ArbiterLoadingActivity", activity.getClass().getName())) {
                        activityName = activity.getClass().getName();
                    }
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    startedCount++;
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    // Clamped at zero, so a stop without a matching start cannot drive the count
                    // negative.
                    if (startedCount > 0) {
                        startedCount--;
                    }
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    if (!TextUtils.equals("com.sankuai.meituan.router.ArbiterLoadingActivity", activity.getClass().getName())) {
                        activityName = activity.getClass().getName();
                    }
                }
            });
        }

        String getActivityName(){
            return activityName;
        }

        /**
         * Example: start A, start B, stop A leaves a count of 1, which counts as foreground.
         */
        boolean isForeground(){
            return startedCount > 0;
        }
    }

    public synchronized static String getCurrentActivityName(){
        // Returns "NONE" before init or before any qualifying activity has been created or
        // resumed.
        if (activityTracker != null && activityTracker.getActivityName() != null){
            return activityTracker.getActivityName();
        }
        return "NONE";
    }

    public synchronized static boolean isForeground(){
        if (activityTracker != null) {
            return activityTracker.isForeground();
        }
        return false;
    }

}
