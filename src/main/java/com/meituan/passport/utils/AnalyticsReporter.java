package com.meituan.passport.utils;

import android.content.Context;

import com.meituan.passport.plugins.AnalysisHook;
import com.meituan.passport.plugins.PluginManager2;

/**
 * Page-view and click events of one page element: bid names the element, cid the page. They go
 * through the host's AnalysisHook; nothing is sent while the host has registered none.
 */
public final class AnalyticsReporter {

    private AnalyticsReporter() {
    }

    public static void reportView(Context context, String bid, String cid) {
        AnalysisHook hook = PluginManager2.getInstance().getAnalysisHook();
        if (hook != null) {
            hook.mv(cid, bid, null, null);
        }
    }

    public static void reportClick(Context context, String bid, String cid) {
        AnalysisHook hook = PluginManager2.getInstance().getAnalysisHook();
        if (hook != null) {
            hook.mc(cid, bid, null, null);
        }
    }
}
