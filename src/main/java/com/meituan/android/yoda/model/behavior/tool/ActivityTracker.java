/*
 * Keeps a weak reference to the foreground activity, the application, and one SensorTracker that
 * feeds accelerometer readings while an activity is tracked. trackActivity records the activity
 * and moves the sensor listener to it. On first use it also registers lifecycle callbacks that
 * update the current activity on each resume. untrackActivity only stops sensor listening, while
 * release undoes all of it. All state is static and shared by the whole process.
 */
package com.meituan.android.yoda.model.behavior.tool;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.meituan.android.yoda.util.ViewUtils2;

import java.lang.ref.WeakReference;

/**
 * 生命周期上下文的环境的监听与感知
 */
public class ActivityTracker {

    private static WeakReference<Activity> currentActivity;

    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    private static SensorTracker sensorTracker;

    private static Application application;

    public static void trackActivity(Activity activity) {

        // Destroyed activities are ignored.
        if (ViewUtils2.isActivityDestroyed(activity)) {
            return;
        }

        // Only the first tracked activity supplies the application, which is kept until release.
        if (application == null) {
            application = activity.getApplication();
        }

        setCurrentActivity(activity);

        // 同名activity不重复注册, 否则先注销旧的监听
        if (sensorTracker != null) {
            // If an existing tracker's activityName equals this activity's class name, ignoring
            // case, that tracker is kept and no new one is made. Any other tracker is unregistered
            // first, so only one listener stays registered.
            if (activity.getClass().getName().equalsIgnoreCase(sensorTracker.activityName)) {
                return;
            }else{
                sensorTracker.unregister();
            }
        }

        sensorTracker = new SensorTracker();
        sensorTracker.register(activity);

        // Reached only after a new SensorTracker was created.
        registerLifecycle(application);
    }

    public static void untrackActivity(Activity activity) {
        if (ViewUtils2.isActivityDestroyed(activity)) {
            return;
        }
        if (sensorTracker != null) {
            // Only sensor listening stops; the current activity and the lifecycle callbacks stay
            // in place.
            sensorTracker.unregister();
        }
    }

    public static Activity getCurrentActivity() {
        // Null when nothing is tracked or the activity has been garbage collected.
        return currentActivity != null ? currentActivity.get() : null;
    }

    public static Application getApplication() {
        return application;
    }

    private static void setCurrentActivity(Activity activity) {
        if (currentActivity != null) {
            // Same instance: the existing reference is kept.
            if (activity == currentActivity.get()) {
                return;
            }

            currentActivity.clear();
        }
        currentActivity = new WeakReference<>(activity);
    }

    private static void registerLifecycle(Application application) {
        // Registered once, until release clears this field.
        if (lifecycleCallbacks != null) {
            return;
        }

        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Follows the foreground activity even when trackActivity was not called for it.
                setCurrentActivity(activity);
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

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        };
        // Registering on the application means resumes of every activity in the app reach
        // onActivityResumed.
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public static void release() {
        if (sensorTracker != null) {
            // Unregistered before dropping it, so the listener is removed from the sensor service.
            sensorTracker.unregister();
            sensorTracker = null;
        }

        if (lifecycleCallbacks != null) {
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            }
            lifecycleCallbacks = null;
        }

        if (currentActivity != null && currentActivity.get() != null) {
            currentActivity.clear();
            currentActivity = null;
        }
        application = null;
    }
}
