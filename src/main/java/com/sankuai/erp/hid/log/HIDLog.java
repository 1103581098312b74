/*
 * Static logging facade. Each call puts a shared flag before the tag and forwards to the current
 * HIDLogger, which starts as the console logger. setLogger swaps that target and, when a version
 * string is available, puts it into the flag.
 */
package com.sankuai.erp.hid.log;

import com.sankuai.erp.hid.annotation.KeepThis;
import com.sankuai.erp.hid.util.VersionUtils2;

/**
 * Facade class for logging the HID framework.
 */
@KeepThis
public class HIDLog {
    /**
     * Rebuilt by setLogger: with version "1.2.0" every tag becomes "HID [1.2.0] | " + tag.
     */
    private static String FLAG = "HID" + " | ";
    private static volatile boolean printDebugLog = false;

    private static HIDLogger sLogger = new ConsoleHIDLogger();

    public static void setLogger(HIDLogger logger) {
        // A null logger keeps the current one, yet the version flag is still refreshed below.
        if (logger != null) {
            sLogger = logger;
        }
        String version = VersionUtils2.getVersion();
        // With no version the flag keeps its previous value.
        if (version == null || "".equals(version)) {
            return;
        }
        FLAG = "HID" + " [" + version + "] | ";
    }

    /**
     * One-way switch; nothing here turns it back off.
     */
    public static void printDebugLog() {
        printDebugLog = true;
    }

    public static void v(String tag, String msg) {
        sLogger.verbose(tagWrapper(tag), msg);
    }

    public static void i(String tag, String msg) {
        sLogger.info(tagWrapper(tag), msg);
    }

    public static void d(String tag, String msg) {
        // Once enabled, d() messages go out through the info level instead of debug.
        if (printDebugLog) {
            sLogger.info(tagWrapper(tag), msg);
        } else {
            sLogger.debug(tagWrapper(tag), msg);
        }

    }

    /**
     * m maps to the logger's notice level.
     */
    public static void m(String tag, String msg) {
        sLogger.notice(tagWrapper(tag), msg);
    }

    public static void w(String tag, String msg) {
        sLogger.warn(tagWrapper(tag), msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        sLogger.warn(tagWrapper(tag), msg, tr);
    }

    public static void e(String tag, String msg) {
        sLogger.error(tagWrapper(tag), msg);
    }

    public static void e(String tag, String message, Throwable t) {
        sLogger.error(tagWrapper(tag), message, t);
    }

    public static void e(String tag, Throwable t) {
        sLogger.error(tagWrapper(tag), t);
    }

    private static String tagWrapper(String tag) {
        return FLAG + tag;
    }
}
