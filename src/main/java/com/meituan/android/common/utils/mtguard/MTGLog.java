package com.meituan.android.common.utils.mtguard;

import android.util.Log;

/**
 * Logging of the security guard SDK. Errors always reach logcat and are handed to the crash
 * reporter the app sets; debug lines are written only while debug is on.
 */
public final class MTGLog {

    private MTGLog() {
    }

    /**
     * To logcat. Where the framework's Log cannot run, on a plain JVM (the local server signs its
     * cloud requests through the guard too), the line goes to slf4j instead.
     */
    static void println(int priority, String tag, String msg, Throwable tr) {
        try {
            Log.println(priority, tag, tr == null ? msg : msg + '\n' + Log.getStackTraceString(tr));
        } catch (LinkageError noAndroidLog) {
            org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(tag);
            if (priority >= Log.ERROR) {
                logger.error(msg, tr);
            } else if (priority == Log.WARN) {
                logger.warn(msg, tr);
            } else {
                logger.debug(msg, tr);
            }
        }
    }

    /** Receives the guard's errors, e.g. to forward them to the app's crash reporting. */
    public interface IMTGuardCrashLogReporter {
        void report(Throwable throwable);
    }

    public static final class MTGuardLog {
        public static final String TAG = "MTGuard";
        private static volatile IMTGuardCrashLogReporter reporter;
        private static volatile boolean debug;

        private MTGuardLog() {
        }

        public static void setReporter(IMTGuardCrashLogReporter crashReporter) {
            reporter = crashReporter;
        }

        public static void setDebug(boolean enabled) {
            debug = enabled;
        }

        public static void debug(String tag, String msg) {
            if (debug) {
                println(Log.DEBUG, tag, msg, null);
            }
        }

        public static void error(String tag, String msg) {
            println(Log.ERROR, tag, msg, null);
        }

        /** Logged and handed to the reporter; a failing reporter is only printed. */
        public static void error(Throwable throwable) {
            if (throwable == null) {
                return;
            }
            println(Log.ERROR, TAG, "error", throwable);
            IMTGuardCrashLogReporter r = reporter;
            if (r != null) {
                try {
                    r.report(throwable);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** Exceptions the guard ignores on purpose, kept in the log for diagnosis. */
    public static final class ExceptionLogger {
        private ExceptionLogger() {
        }

        public static void log(Throwable throwable) {
            if (throwable != null) {
                println(Log.WARN, MTGuardLog.TAG, "ignored", throwable);
            }
        }
    }
}
