package com.meituan.android.common.metricx.helpers;

import android.content.Context;

/**
 * Holds the application context for the metrics and crash-report code. The first non-null
 * context given to {@link #init} wins; its application context is kept when there is one.
 */
public final class ContextProvider {
    private static final ContextProvider INSTANCE = new ContextProvider();

    private volatile Context context;

    private ContextProvider() {
    }

    public static ContextProvider getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (this.context != null || context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    /** The held context, or null before {@link #init}. */
    public Context getContext() {
        return context;
    }
}
