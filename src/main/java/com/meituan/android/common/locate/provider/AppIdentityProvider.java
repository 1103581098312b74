package com.meituan.android.common.locate.provider;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Who the location SDK runs for: the host app's identity (its package name, which names the SDK's
 * folders), the app key the SDK's stores are named after (manifest meta-data "locate_app_key",
 * else the package name), whether the SDK's background work is on for this app (meta-data
 * "locate_enabled", on by default) and whether this is the app's main process.
 */
public final class AppIdentityProvider {
    private static volatile AppIdentityProvider instance;

    private final String identity;
    private final String appKey;
    private final boolean enabled;
    private final boolean mainProcess;

    private AppIdentityProvider(Context context) {
        String pkg = context == null ? "" : context.getPackageName();
        identity = pkg == null ? "" : pkg;
        Bundle meta = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(identity, PackageManager.GET_META_DATA);
            meta = info.metaData;
        } catch (Exception ignored) {
            // no meta-data: defaults
        }
        String key = meta == null ? null : meta.getString("locate_app_key");
        appKey = key == null || key.isEmpty() ? identity : key;
        enabled = meta == null || meta.getBoolean("locate_enabled", true);
        String process = null;
        try {
            process = Application.getProcessName();
        } catch (Throwable ignored) {
            // unknown process: treated as main
        }
        mainProcess = process == null || process.equals(identity);
    }

    public static AppIdentityProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (AppIdentityProvider.class) {
                if (instance == null) {
                    instance = new AppIdentityProvider(context);
                }
            }
        }
        return instance;
    }

    public static AppIdentityProvider forContext(Context context) {
        return getInstance(context);
    }

    public String getIdentity() {
        return identity;
    }

    public String getAppKey() {
        return appKey;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isMainProcess() {
        return mainProcess;
    }
}
