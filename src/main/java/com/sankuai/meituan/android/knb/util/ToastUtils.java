/*
 * Thin static helpers. The toast methods show a SnackbarToast anchored to an Activity or a View
 * and swallow any Throwable. The two-argument forms fix the duration at -1 for showToast and 0 for
 * showLongToast. The last two methods forward to ActivityUtils2 and DisplayUtils.
 */
package com.sankuai.meituan.android.knb.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.sankuai.titans.protocol.utils.ActivityUtils2;
import com.sankuai.titans.protocol.utils.DisplayUtils;

/**
 * Toast工具类
 */

public final class ToastUtils {
    /**
     * Because Throwable is caught, a failure to build or show the toast, including Errors, is
     * dropped and the caller gets no signal.
     */
    public static void showToast(Activity activity, CharSequence text, int duration) {
        try {
            new com.sankuai.meituan.android.ui.widget.SnackbarToast(activity, text, duration).show();
        } catch (Throwable ignored) {
        }
    }

    public static void showToast(View parent, CharSequence text, int duration) {
        try {
            new com.sankuai.meituan.android.ui.widget.SnackbarToast(parent, text, duration).show();
        } catch (Throwable ignored) {
        }
    }

    public static void showToast(Activity activity, CharSequence text) {
        showToast(activity, text, -1);
    }

    public static void showLongToast(Activity activity, CharSequence text) {
        showToast(activity, text, 0);
    }

    public static void showToast(View parent, CharSequence text) {
        showToast(parent, text, -1);
    }

    public static void showLongToast(View parent, CharSequence text) {
        showToast(parent, text, 0);
    }

    public static boolean isActivityAlive(Activity activity) {
        return ActivityUtils2.isActivityAlive(activity);
    }

    public static int getStatusBarHeight(Context context) {
        return DisplayUtils.getStatusBarHeight(context);
    }
}
