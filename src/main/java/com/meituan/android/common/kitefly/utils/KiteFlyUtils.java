package com.meituan.android.common.kitefly.utils;

import android.content.Context;

/**
 * Helpers of the log-upload tools.
 */
public final class KiteFlyUtils {

    private KiteFlyUtils() {
    }

    /**
     * The app's own segment of the collector's paths: its package name ("unknown" without a
     * context), so uploads of different apps stay apart.
     */
    public static String getPathSegment(Context context) {
        return context == null ? "unknown" : context.getPackageName();
    }
}
