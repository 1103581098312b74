package com.sankuai.erp.waiter.common;

/**
 * The waiter app's local log: "{}" templates filled by LogHelper.format, written at info level
 * and not uploaded by themselves.
 */
public final class WaiterLog {
    private static final String TAG = "Waiter";

    private WaiterLog() {
    }

    public static void info(String template, Object... params) {
        LogHelper.info(TAG, template, params);
    }

    public static void print(String tag, String template, Object... params) {
        LogHelper.info(tag, template, params);
    }
}
