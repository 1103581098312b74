/*
 * Keeps a single activity lifecycle watcher registered on the Application. Whenever an activity
 * other than the configured login activity starts or resumes, the watcher sets
 * ConnectLocalServerManager's connected flag to whether that activity is
 * ConnectLocalServerActivity. The watcher lives in a static field and is reused, so calling
 * register again re-registers the same instance.
 */
package com.sankuai.ng.account.waiter.init;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.sankuai.ng.account.waiter.connect.ConnectLocalServerActivity;
import com.sankuai.ng.account.waiter.connect.ConnectLocalServerManager;
import com.sankuai.ng.common.utils.AppContext;

public final class LifecycleRegistrar {

    private LifecycleRegistrar() {
    }

    /**
     * Created on the first register call and reused afterwards. It stays referenced after it is
     * unregistered.
     */
    private static ActivityLifecycleWatcher activityCallback;

    public static void register() {
        // Removing the old registration first means repeated register calls never leave the
        // callback registered twice.
        if (activityCallback != null) {
            getApplication().unregisterActivityLifecycleCallbacks(activityCallback);
        }
        if (activityCallback == null) {
            activityCallback = new ActivityLifecycleWatcher();
        }
        getApplication().registerActivityLifecycleCallbacks(activityCallback);
    }

    private static Application getApplication() {
        // Throws ClassCastException unless AppContext's context is the Application object itself.
        return (Application)AppContext.getContext();
    }

    /**
     * Reads the login activity class from AccountComponent's environment on every callback, so
     * that environment must be set before any activity starts.
     */
    static class ActivityLifecycleWatcher implements Application.ActivityLifecycleCallbacks {


        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity.getClass() == AccountComponent.getInstance().getEnvironment().getLoginActivityClass()) {
                return;
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (activity.getClass() == AccountComponent.getInstance().getEnvironment().getLoginActivityClass()) {
                return;
            }
            // Example: ConnectLocalServerActivity sets the flag true, and any other non-login
            // activity sets it false. The login activity returns early and leaves the flag as it
            // was.
            ConnectLocalServerManager.getInstance().setConnected(activity.getClass() == ConnectLocalServerActivity.class);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (activity.getClass() == AccountComponent.getInstance().getEnvironment().getLoginActivityClass()) {
                return;
            }
            // Repeated on resume, so the flag follows the foreground activity when one comes back
            // without restarting.
            ConnectLocalServerManager.getInstance().setConnected(activity.getClass() == ConnectLocalServerActivity.class);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            //不用
        }

        @Override
        public void onActivityStopped(Activity activity) {
            //不用
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            //不用
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            //不用
        }
    }

}
