package com.sankuai.xm.base.util;

import android.app.Activity;

/**
 * Activity checks of the SDK's dialogs, permissions and lifecycle tracking.
 */
public class ActivityUtils {
    private ActivityUtils() {
    }

    /** True while the activity is neither finishing nor destroyed. */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
