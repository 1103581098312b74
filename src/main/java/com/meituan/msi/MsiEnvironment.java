package com.meituan.msi;

import android.content.Context;

import com.meituan.msi.provider.AppInfoProvider;

/**
 * Process-wide MSI state set once by the host app: the application context the MSI APIs use and
 * the provider of the host app's identity values.
 */
public final class MsiEnvironment {
    private static volatile Context context;
    private static volatile AppInfoProvider appInfoProvider;

    private MsiEnvironment() {
    }

    public static void init(Context ctx, AppInfoProvider provider) {
        Context app = ctx == null ? null : ctx.getApplicationContext();
        context = app != null ? app : ctx;
        appInfoProvider = provider;
    }

    /** Null until init has run. */
    public static Context getContext() {
        return context;
    }

    public static AppInfoProvider getAppInfoProvider() {
        return appInfoProvider;
    }
}
