package com.meituan.android.uitool.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Activity lookups for the UI inspection tool. The current and top activities come from the
 * app's activity tracker (com.sankuai.ng.common.utils.ActivityUtils); the tool's own screens are
 * "ignored" ones it does not inspect.
 */
public class ActivityUtils2 {

    private static final String TOOL_PACKAGE = "com.meituan.android.uitool";

    private ActivityUtils2() {
    }

    public static Activity getTopActivity() {
        return com.sankuai.ng.common.utils.ActivityUtils.getTopActivity();
    }

    public static Activity getCurrentActivity() {
        return com.sankuai.ng.common.utils.ActivityUtils.getCurrentActivity();
    }

    public static Context getAppContext() {
        return AppContextUtils.getContext();
    }

    public static int getStatusBarHeight() {
        return DensityUtils.getStatusBarHeight();
    }

    /** Null, finishing or destroyed. */
    public static boolean isInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isFinished(Activity activity) {
        return isInvalid(activity);
    }

    public static boolean isActivityClosed(Activity activity) {
        return isInvalid(activity);
    }

    /** One of the tool's own activities. */
    public static boolean isIgnoredActivity(Activity activity) {
        return activity != null && activity.getClass().getName().startsWith(TOOL_PACKAGE);
    }
}
