/*
 * Returns a static activity shared by every instance; null until assigned.
 */
package com.meituan.android.aurora;

import android.app.Activity;

public class CurrentActivityTracker extends ActivitySwitchCallbacks {
    static Activity currentActivity;

    public Activity getCurrentActivity() {
        return currentActivity;
    }

}
