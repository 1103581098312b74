package com.meituan.epassport.utils;

import android.app.Activity;

import com.meituan.epassport.base.utils.ActivityUtils2;

/**
 * Activity state checks: an activity that is gone, finishing or destroyed must not be touched.
 */
public class ActivityUtils {

    public static boolean isActivityInvalid(Activity activity) {
        return ActivityUtils2.isActivityUnusable(activity);
    }

    public static boolean isInvalid(Activity activity) {
        return ActivityUtils2.isActivityUnusable(activity);
    }

    public static boolean isFinishing(Activity activity) {
        return ActivityUtils2.isActivityUnusable(activity);
    }
}
