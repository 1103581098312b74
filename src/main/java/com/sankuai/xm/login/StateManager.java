/*
 * Tracks whether the app is in the foreground by counting started activities through Application
 * lifecycle callbacks. When the count moves between zero and one, it records the new state and
 * passes it to ConnectionClient.setAppState. The state is also set directly by ConnectionClient,
 * and resolveAppState overrides it when the screen is off.
 */
package com.sankuai.xm.login;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.sankuai.xm.base.util.PhoneUtils;

public class StateManager implements Application.ActivityLifecycleCallbacks {

    private static final StateManager INSTANCE = new StateManager();

    // 0: foreground, 1: background
    private int appState = 0;

    private boolean stateCheckEnabled = true;

    /**
     * Number of started, not yet stopped, activities; only start and stop callbacks change it.
     */
    private int activityCount = 0;

    public synchronized static void setAppState(int newState) {
        INSTANCE.appState = newState;
    }

    /**
     * A screen-off check stores state 2, and that value stays until setAppState is called again.
     */
    public synchronized static int resolveAppState(Context context) {
        if (PhoneUtils.isScreenOff(context)) {
            INSTANCE.appState = 2;
        }

        return INSTANCE.appState;
    }

    public synchronized static boolean isForeground() {
        return INSTANCE.appState == 0;
    }

    /**
     * Ignored unless the context is an Application, so an Activity context leaves both the flag
     * and the registration unchanged.
     */
    public static void setStateCheckEnabled(Context context, boolean status) {
        /* 接管前台/后台状态检测器 */

        if (!(context instanceof Application)) {
            return;
        }

        INSTANCE.stateCheckEnabled = status;
        Application application = (Application) context;

        if (status) {
            application.registerActivityLifecycleCallbacks(INSTANCE);
        } else {
            application.unregisterActivityLifecycleCallbacks(INSTANCE);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // For example, with two activities the first start moves 0 to 1 and reports foreground,
        // the second only counts, and background is reported once both have stopped.
        if (activityCount == 0 && stateCheckEnabled) {
            LoginLog.printDebug("StateManager::onActivityStarted:: >>>>>>>>>>>>>>>>>>>切换到前台");
            setAppState(0);
            ConnectionClient.getInstance().setAppState(0);
        }
        activityCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
        if (activityCount == 0 && stateCheckEnabled) {
            LoginLog.printDebug("StateManager::onActivityStopped:: >>>>>>>>>>>>>>>>>>>切换到后台");
            setAppState(1);
            ConnectionClient.getInstance().setAppState(1);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
