// Stand-in for the analytics host SDK's activity lifecycle callbacks (not served), under the short
// name its callers use: keeps the resumed activity's page name for the events.
package com.meituan.android.common.statistics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class e implements Application.ActivityLifecycleCallbacks {
    private static volatile String currentPage;

    public static String currentPage() {
        return currentPage;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentPage = activity.getClass().getName();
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
        if (activity.getClass().getName().equals(currentPage)) {
            currentPage = null;
        }
    }
}
