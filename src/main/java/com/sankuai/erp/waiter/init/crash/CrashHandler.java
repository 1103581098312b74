/*
 * Process-wide uncaught-exception hook that runs CrashCollector.collect and then hands the crash
 * to the default handler that was in place when install ran. There is one shared instance, and
 * install must run before a crash for collection to happen.
 */
package com.sankuai.erp.waiter.init.crash;

import com.sankuai.erp.waiter.init.common.CrashCollector;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * 自定义单例
     */
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler previousHandler;

    private CrashHandler() {
    }

    public static final CrashHandler getInstance() {
        return INSTANCE;
    }


    public void install() {
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();

        // Once a non-null earlier handler has been saved, later install calls return without
        // change.
        if (this.previousHandler == null) {
            this.previousHandler = previousHandler;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }


    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Nothing happens when there is no saved handler or no throwable; otherwise collection
        // runs first and the earlier handler runs last.
        if (ex != null && previousHandler != null) {
            CrashCollector.collect();
            previousHandler.uncaughtException(thread, ex);
        }
    }
}
