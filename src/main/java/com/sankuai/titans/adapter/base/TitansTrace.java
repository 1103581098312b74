package com.sankuai.titans.adapter.base;

import android.content.Context;
import android.util.Log;

/**
 * Breadcrumbs of web page lifecycle steps: which page started, which is in front, and when it
 * left. Each step is logged.
 */
public final class TitansTrace {
    private static final String TAG = "TitansTrace";

    private static volatile Context appContext;
    private static volatile String currentPage;

    private TitansTrace() {
    }

    public static void init(Context context) {
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    public static void onPageStart(String page) {
        Log.d(TAG, "start " + page);
    }

    public static void onPageResume(String page) {
        currentPage = page;
        Log.d(TAG, "resume " + page);
    }

    public static void onPagePause() {
        Log.d(TAG, "pause " + currentPage);
        currentPage = null;
    }
}
