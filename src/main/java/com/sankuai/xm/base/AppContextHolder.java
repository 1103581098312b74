package com.sankuai.xm.base;

import android.content.Context;

/**
 * The application context the SDK was initialised with, for code that has none at hand.
 */
public class AppContextHolder {
    private volatile Context context;

    private static class Holder {
        static final AppContextHolder INSTANCE = new AppContextHolder();
    }

    public static AppContextHolder getInstance() {
        return Holder.INSTANCE;
    }

    private AppContextHolder() {
    }

    public void init(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            this.context = app != null ? app : context;
        }
    }

    public Context getContext() {
        return context;
    }
}
