/*
 * Checks the platform version and whether a package is installed, judged by whether it has a
 * launch intent.
 */
package com.meituan.android.yoda.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

public class PackageUtils {

    public static boolean isBelowLollipopMr1() {
        // True below API 22.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        Intent intent;
        try {
            // getLaunchIntentForPackage returns null both for missing packages and for installed
            // packages without a launcher activity, so either case reports false.
            intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        } catch (Exception e) {
            return false;
        }
        if (intent == null) {
            return false;
        } else {
            return true;
        }
    }
}
