package com.sankuai.xm.log;

/**
 * Short static logger of the extend wrappers: untagged errors and exceptions with the wrapper's tag
 * as their message, all written through LogManager under the "extend" tag.
 */
public class Logger {
    private static final String TAG = "extend";

    private Logger() {
    }

    public static void error(String msg) {
        LogManager.getInstance().error(TAG, msg);
    }

    public static void exception(Throwable e, String msg) {
        LogManager.getInstance().errorWithCauseAndMessage(TAG, e, msg);
    }
}
