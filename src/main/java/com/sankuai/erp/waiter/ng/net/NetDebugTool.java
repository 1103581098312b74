package com.sankuai.erp.waiter.ng.net;

import android.content.Context;
import android.content.Intent;

import com.sankuai.erp.waiter.ng.entry.DeveloperActivity;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.utils.BuildUtils;
import com.sankuai.erp.standard.logan.LoganLogger;

/**
 * The hidden network debug entry (five taps on the version label of the login page or the app
 * name of the about page): opens the developer page (environment switch, patch test). Only
 * internal builds open it; store builds ignore the taps.
 */
public final class NetDebugTool {
    private static final String TAG = "NetDebugTool";

    private NetDebugTool() {
    }

    /** From the login page. */
    public static void show() {
        open();
    }

    /** From the about page. */
    public static void open() {
        if (!BuildUtils.isInternalBuild()) {
            LoganLogger.i(TAG, "net debug tool is for internal builds only");
            return;
        }
        Context context = AppContextHolder.getContext();
        Intent intent = new Intent(context, DeveloperActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
