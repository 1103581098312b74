package com.sankuai.erp.waiter.init.common;

import com.sankuai.ng.common.log.LogHelper;

/**
 * Run by the crash handler before the process dies: notes the crash with the app's memory state
 * in the log and writes the buffered disk logs out, so the lines before the crash are kept.
 */
public final class CrashCollector {
    private static final String TAG = "CrashCollector";

    private CrashCollector() {
    }

    public static void collect() {
        try {
            Runtime runtime = Runtime.getRuntime();
            LogHelper.warn(TAG, "app crashed; heap used " + (runtime.totalMemory() - runtime.freeMemory()) / 1024
                    + "KB of " + runtime.maxMemory() / 1024 + "KB, threads " + Thread.activeCount());
            LogHelper.flushDiskLoggers();
        } catch (Throwable ignored) {
            // collecting must never hide the crash itself
        }
    }
}
