package com.sankuai.titans.protocol.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

/**
 * Version of an installed package; an empty package name means the host app itself.
 */
public class PackageUtils {
    public static int getVersionCode(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        return info == null ? -1 : info.versionCode;
    }

    public static String getVersionName(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context, String packageName) {
        if (context == null) {
            return null;
        }
        String name = TextUtils.isEmpty(packageName) ? context.getPackageName() : packageName;
        try {
            return context.getPackageManager().getPackageInfo(name, 0);
        } catch (Exception e) {
            return null;
        }
    }
}
