package com.meituan.android.uitool.utils;

import android.content.Context;

import com.sankuai.erp.base.service.utils.AppUtils;

/**
 * The application context the UI inspection tool works in: the one set with init, else the
 * running application.
 */
public class AppContextUtils {
    private static volatile Context context;

    private AppContextUtils() {
    }

    public static void init(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    public static Context getContext() {
        Context c = context;
        return c != null ? c : AppUtils.getApplication();
    }
}
