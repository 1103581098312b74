package com.meituan.android.common.locate.provider;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * The host app's identity as read once from the package manager: its package name as the app id
 * and its version name. Null when no context is given.
 */
public class AppInfo2 {

    private static volatile AppInfo2 instance;

    public final String appId;
    public final String versionName;

    private AppInfo2(Context context) {
        appId = context.getPackageName();
        String version = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(appId, 0);
            version = info.versionName;
        } catch (Exception ignored) {
            // unknown package: no version
        }
        versionName = version;
    }

    public static AppInfo2 getInstance(Context context) {
        if (instance == null && context != null) {
            synchronized (AppInfo2.class) {
                if (instance == null) {
                    instance = new AppInfo2(context);
                }
            }
        }
        return instance;
    }
}
