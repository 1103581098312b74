package com.sankuai.erp.platform;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Runtime facts about the installed app, filled by init(Context) at startup (BaseApplication and
 * PlatformBaseConfigInit). uuid is filled later by the network init that obtains it.
 */
public final class AppInfo {
    /** Manifest meta-data key that may carry the network app key; the app name is used otherwise. */
    private static final String META_APP_KEY = "APP_KEY";

    public static String appKey = AppConfig.appName;
    public static String channel = AppConfig.channel;
    public static String versionName = "";
    public static int version;
    public static String uuid = "";

    private AppInfo() {
    }

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName == null ? "" : info.versionName;
            version = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // keeps the previous values
        }
        try {
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = ai.metaData;
            if (meta != null && meta.get(META_APP_KEY) != null) {
                appKey = String.valueOf(meta.get(META_APP_KEY));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // keeps the app name as key
        }
    }
}
