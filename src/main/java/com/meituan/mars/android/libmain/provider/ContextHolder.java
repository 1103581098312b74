package com.meituan.mars.android.libmain.provider;

import android.content.Context;

/**
 * 定位库持有的 Application Context
 */
public class ContextHolder {
    private static volatile Context context;

    public static void setContext(Context ctx) {
        if (ctx != null) {
            Context app = ctx.getApplicationContext();
            context = app != null ? app : ctx;
        }
    }

    public static Context getContext() {
        return context;
    }
}
