/*
 * Deprecated static shims that forward app version code and version name lookups to PackageUtils;
 * the one-argument overloads pass an empty package name and leave how that is read to
 * PackageUtils.
 */
package com.dianping.titans.utils;

import android.content.Context;

import com.sankuai.titans.protocol.utils.PackageUtils;

public class CompatUtils {
    @Deprecated
    public static int getVersionCode(Context context) {
        return getVersionCode(context, "");
    }

    @Deprecated
    public static int getVersionCode(Context context, String packageName) {
        return PackageUtils.getVersionCode(context, packageName);
    }

    @Deprecated
    public static String getVersionName(Context context) {
        return getVersionName(context, "");
    }

    @Deprecated
    public static String getVersionName(Context context, String packageName) {
        return PackageUtils.getVersionName(context, packageName);
    }
}
