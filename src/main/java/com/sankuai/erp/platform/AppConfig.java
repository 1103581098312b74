package com.sankuai.erp.platform;

import android.app.Application;
import android.content.pm.PackageManager;

/**
 * Build-time settings of the app that the platform layer reads before any init step has run
 * (BaseApplication.initLog). versionName is read from the installed package the first time this
 * class is touched, which is after BaseApplication has published itself.
 */
public final class AppConfig {
    public static final String appName = "ng_waiter";
    public static final String channel = "VENDOR";
    /** Keeps logging on in release builds when set. */
    public static boolean debugLog = false;
    public static final String versionName = readVersionName();

    private AppConfig() {
    }

    private static String readVersionName() {
        Application app = BaseApplication.getInstance();
        if (app == null) {
            return "";
        }
        try {
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
