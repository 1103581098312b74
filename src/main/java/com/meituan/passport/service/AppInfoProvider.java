package com.meituan.passport.service;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * The host app's version, read once from its package: the version code is sent as utm_term and
 * the version name as version_name on passport web pages.
 */
public final class AppInfoProvider {
    private static final AppInfoProvider INSTANCE = new AppInfoProvider();

    private volatile boolean available;
    private volatile int utmTerm = -1;
    private volatile String versionName;

    private AppInfoProvider() {
    }

    public static AppInfoProvider getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (available || context == null) {
            return;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            utmTerm = info.versionCode;
            versionName = info.versionName;
            available = true;
        } catch (Exception e) {
            // unknown package: stays unavailable
        }
    }

    public boolean isAvailable() {
        return available;
    }

    /** -1 when unknown. */
    public int getUtmTerm() {
        return utmTerm;
    }

    public String getVersionName() {
        return versionName;
    }
}
