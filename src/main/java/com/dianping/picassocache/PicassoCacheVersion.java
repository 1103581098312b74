/*
 * Decides whether JS and group data must be synced again after the app's version code changes, by
 * keeping the version code of the last sync for each kind in private SharedPreferences. Each check
 * reports true until the matching save method records the current version code.
 */
package com.dianping.picassocache;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

class PicassoCacheVersion {
    private static final String PREFS_NAME = "PICASSO_CACHE_SP";
    private static final String KEY_LAST_SYNC_JS_VERSION = "LAST_SYNC_JS_VERSION";
    private static final String KEY_LAST_SYNC_GROUP_VERSION = "LAST_SYNC_GROUP_VERSION";

    public static boolean isJsSyncNeeded(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key reads as 0, so on a first run any version code above 0 needs a sync; if
        // the package lookup fails, the current code is also 0 and 0 > 0 is false.
        int lastSyncVersion = sp.getInt(KEY_LAST_SYNC_JS_VERSION, 0);
        int currentVersion = getAppVersionCode(context);
        // Strictly greater: stored 120 and current 121 gives true, while a downgrade to 119 or an
        // unchanged 120 gives false.
        return currentVersion > lastSyncVersion;
    }

    public static void saveJsVersion(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(KEY_LAST_SYNC_JS_VERSION, getAppVersionCode(context));
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following check already returns false.
        editor.apply();
    }

    public static boolean isGroupSyncNeeded(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        int lastSyncVersion = sp.getInt(KEY_LAST_SYNC_GROUP_VERSION, 0);
        int currentVersion = getAppVersionCode(context);
        return currentVersion > lastSyncVersion;
    }

    public static void saveGroupVersion(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(KEY_LAST_SYNC_GROUP_VERSION, getAppVersionCode(context));
        editor.apply();
    }

    /**
     * versionCode
     */
    public static int getAppVersionCode(Context context) {
        PackageInfo pi = PicassoCacheVersion.getPackageInfo2(context);
        // Falling back to 0 makes both sync checks return false whenever package info is
        // unavailable.
        if (pi == null) return 0;
        return pi.versionCode;
    }


    private static PackageInfo getPackageInfo2(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception from the lookup, such as the package not being found, is printed and turns
        // into a null result.
        return pi;
    }
}
