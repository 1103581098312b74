package com.sankuai.erp.base.service.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.StringRes;
import android.util.Log;

/**
 * 应用资源与界面线程的快捷入口，基于 {@link AppUtils}
 */
public final class ResourceUtils {
    private static final String TAG = "ResourceUtils";

    private ResourceUtils() {
    }

    public static Context getContext() {
        return AppUtils.getApplication();
    }

    public static Resources getResources() {
        return AppUtils.getResources();
    }

    public static Resources getAppResources() {
        return AppUtils.getResources();
    }

    public static Resources o() {
        return AppUtils.getResources();
    }

    public static String getString(@StringRes int resId, Object... formatArgs) {
        return AppUtils.getString(resId, formatArgs);
    }

    public static int getColor(@ColorRes int resId) {
        return AppUtils.getColor(resId);
    }

    public static int getDimensionPixelSize(@DimenRes int resId) {
        return AppUtils.getResources().getDimensionPixelSize(resId);
    }

    /**
     * @return the last started activity, which may be finishing
     */
    public static Activity getTopActivity() {
        return AppUtils.getTopActivity();
    }

    /**
     * @return the last activity that is neither finishing nor destroyed
     */
    public static Activity getCurrentActivity() {
        return AppUtils.getTopAliveActivity();
    }

    public static void runOnMainThread(Runnable action) {
        AppUtils.runOnUiThread(action);
    }

    public static void runOnUiThread(Runnable action) {
        AppUtils.runOnUiThread(action);
    }

    public static void runDelayed(Runnable action, long delayMillis) {
        AppUtils.postDelayed(action, delayMillis);
    }

    public static void exitApp() {
        AppUtils.exitApp();
    }

    /**
     * Called by the auto-start receiver after it has checked whether its process runs.
     */
    public static void onAutoStartChecked() {
        Log.i(TAG, "auto start checked, process: " + AppUtils.getProcessName());
    }
}
