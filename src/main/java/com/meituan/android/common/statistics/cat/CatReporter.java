package com.meituan.android.common.statistics.cat;

import android.content.Context;

import com.meituan.android.common.statistics.utils.LogUtil2;

/**
 * Records the SDK's own health codes. Nothing is uploaded: each code is logged locally.
 */
public class CatReporter {
    private static final CatReporter INSTANCE = new CatReporter();

    private CatReporter() {
    }

    public static CatReporter getInstance() {
        return INSTANCE;
    }

    public void report(Context context, int code) {
        LogUtil2.log("statistics", "cat report code:" + code);
    }
}
