package com.meituan.android.singleton;

import android.content.Context;

/**
 * The application context the SDK singletons are built with; the application binds it at start.
 * Null until then.
 */
public class ContextSingleton {
    private static volatile Context context;

    public static void bindInstance(Context appContext) {
        context = appContext == null ? null : appContext.getApplicationContext();
    }

    public static Context getInstance() {
        return context;
    }
}
