package com.sankuai.erp.platform;

import android.app.Application;
import android.content.pm.ApplicationInfo;

/**
 * Whether this is a debug build: taken from the installed package's debuggable flag, once the
 * application has published itself (false before that).
 */
public final class DebugConfig {
    private static Boolean debug;

    private DebugConfig() {
    }

    public static boolean isDebug() {
        if (debug != null) {
            return debug;
        }
        Application app = BaseApplication.getInstance();
        if (app == null) {
            return false;
        }
        ApplicationInfo info = app.getApplicationInfo();
        debug = info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debug;
    }
}
