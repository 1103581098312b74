package com.meituan.met.mercury.load.core;

import android.content.Context;

import java.io.File;

/**
 * The application context the loader was initialized with, and the directory its files and
 * database live in ("ddload" under the app's files directory).
 */
public final class AppContextHolder {
    private static volatile Context context;

    private AppContextHolder() {
    }

    public static void init(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    public static Context getContext() {
        return context;
    }

    /** Created when missing; null before init. */
    public static File getStorageDir() {
        if (context == null) {
            return null;
        }
        File dir = new File(context.getFilesDir(), "ddload");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
