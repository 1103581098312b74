package com.meituan.android.common.sniffer;

import android.content.Context;

/**
 * The application context Sniffer works with, kept from init.
 */
final class ContextHolder {
    private static final ContextHolder INSTANCE = new ContextHolder();

    private volatile Context appContext;

    private ContextHolder() {
    }

    static ContextHolder getInstance() {
        return INSTANCE;
    }

    void init(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
    }

    Context getAppContext() {
        return appContext;
    }
}
