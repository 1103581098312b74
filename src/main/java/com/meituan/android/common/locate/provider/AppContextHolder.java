/*
 * Keeps one application-wide Context in a static field, null until setAppContext stores one.
 */
package com.meituan.android.common.locate.provider;

import android.content.Context;

public class AppContextHolder {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context appContext) {
        AppContextHolder.appContext = appContext;
    }
}
