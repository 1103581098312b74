package com.meituan.android.common.moon;

import android.content.Context;

/**
 * The application context for the moon diagnosis tools, given once at start (by Holmes.init).
 */
public final class MoonContextProvider {
    private static volatile Context context;

    private MoonContextProvider() {
    }

    /** Keeps the application context of the first non-null context given. */
    public static synchronized void init(Context ctx) {
        if (context == null && ctx != null) {
            Context app = ctx.getApplicationContext();
            context = app != null ? app : ctx;
        }
    }

    /** Null before {@link #init}. */
    public static Context getContext() {
        return context;
    }
}
