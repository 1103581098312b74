/*
 * Returns package name, version name and version code from a Context. Package and version names
 * are cached in static fields after the first fetch, but the cache test is TextUtils.isEmpty, so
 * an empty or null result is fetched again on the next call. getVersionCode is not cached and
 * returns -1 on any failure.
 */
package com.meituan.android.common.metricx.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;

public class AppInfo2 {
    private static String versionName;
    private static String packageName;

    public static String getPackageName2(Context context) {
        if (TextUtils.isEmpty(packageName)) {
            // A null context yields "", which is not treated as cached, so a later call with a
            // real context still fills the field.
            packageName = fetchPackageName(context);
        }
        return packageName;
    }

    private static String fetchPackageName(Context context) {
        if (context == null) {
            return "";
        }

        String packageName = "";
        try {
            packageName = context.getApplicationContext().getPackageName();
        } catch (Exception e) {
        }

        return packageName;
    }


    public static String getVersionName(@Nullable Context context) {
        if (TextUtils.isEmpty(versionName)) {
            versionName = fetchVersionName(context);
        }
        return versionName;
    }

    /**
     * get the client version code.
     */
    public static long getVersionCode(final Context context) {
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 16384);
            // From API 28, getLongVersionCode returns the full long code including
            // versionCodeMajor; older releases only have the int versionCode field.
            if (Build.VERSION.SDK_INT >= 28) {
                return pinfo.getLongVersionCode();
            } else {
                return pinfo.versionCode;
            }
        } catch (Throwable e) {
            // Any Throwable, including the NullPointerException from a null context, is reported
            // as -1.
            return -1L;
        }
    }

    private static String fetchVersionName(Context context) {
        if (context == null) {
            return "";
        }

        String versionName = "";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            // versionName can be null when the manifest omits it; isEmpty then treats the cache as
            // unset.
            versionName = info.versionName;
        } catch (Exception e) {
            //prevent package manager dead
        }
        return versionName;
    }
}
