package com.android.meituan.multiprocess;

import android.content.Context;

/**
 * Application context and debug flag of the multiprocess bridge, set once by the host app.
 */
public final class AppContext {
    private static volatile Context context;
    private static volatile boolean debug;

    private AppContext() {
    }

    /**
     * Keeps the application context only, so no activity is leaked.
     */
    public static void init(Context ctx, boolean isDebug) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
        debug = isDebug;
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isDebug() {
        return debug;
    }
}
