/*
 * Static logging front end for the push code. Every level method, whatever its overload, ends in
 * printLog with a level from VERBOSE 0 to FATAL 5, and a missing tag or message is filled with an
 * empty string. Output goes to the single Printer2 set through setPrinter, and a later call
 * replaces it.
 */
package com.sankuai.ng.common.push;

public final class PushLog {

    public static final int VERBOSE = 0;

    public static final int DEBUG = 1;

    public static final int INFO = 2;

    public static final int WARN = 3;

    public static final int ERROR = 4;

    public static final int FATAL = 5;

    /**
     * Static and shared by all callers; until setPrinter runs, any log call throws.
     */
    private static Printer2 printer;

    private PushLog() {
    }

    public static void setPrinter(Printer2 p) {
        printer = p;
    }

    public static void verbose(String msg) {
        verbose("", msg);
    }

    public static void verbose(String tag, String msg) {
        verbose(tag, msg, null);
    }

    public static void verbose(String tag, String msg, Throwable tr) {
        printLog(VERBOSE, tag, msg, tr);
    }

    public static void verbose(String tag, Throwable tr) {
        verbose(tag, "", tr);
    }

    public static void error(String msg, Throwable tr) {
        error("", msg, tr);
    }

    /**
     * Resolves to error(String, Throwable) with an empty message, so it ends in printLog at ERROR
     * with an empty tag and an empty message.
     */
    public static void error(Throwable tr) {
        error("", tr);
    }

    public static void debug(String msg) {
        debug("", msg);
    }

    public static void debug(String tag, String msg) {
        debug(tag, msg, null);
    }

    public static void debug(String tag, String msg, Throwable tr) {
        printLog(DEBUG, tag, msg, tr);
    }

    public static void info(String msg) {
        info("", msg);
    }

    public static void info(String tag, String msg) {
        info(tag, msg, null);
    }

    public static void info(String tag, String msg, Throwable tr) {
        printLog(INFO, tag, msg, tr);
    }

    public static void warn(String msg) {
        warn("", msg);
    }

    public static void warn(String tag, String msg) {
        warn(tag, msg, null);
    }

    public static void warn(String tag, String msg, Throwable tr) {
        printLog(WARN, tag, msg, tr);
    }

    public static void error(String msg) {
        error("", msg);
    }

    public static void error(String tag, String msg) {
        error(tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable tr) {
        printLog(ERROR, tag, msg, tr);
    }

    public static void fatal(String msg) {
        fatal("", msg);
    }

    public static void fatal(String tag, String msg) {
        fatal(tag, msg, null);
    }

    public static void fatal(String tag, String msg, Throwable tr) {
        printLog(FATAL, tag, msg, tr);
    }

    private static void printLog(int level, String tag, String msg, Throwable tr) {
        // Logging without a printer is an error, not a no-op: the IllegalStateException reaches
        // the caller, so a printer must be set before any push code logs.
        if (printer == null) {
            throw new IllegalStateException("No printer ！ You must add a printer like PushLog.addPrinter()");
        }
        printer.print(level, tag, msg, tr);
    }

    public interface Printer2 {

        /**
         * Receives the raw level number, the tag, the message and the throwable for each call; the
         * throwable is null for the overloads that take none.
         */
        void print(int level, String tag, String msg, Throwable tr);

    }
}
