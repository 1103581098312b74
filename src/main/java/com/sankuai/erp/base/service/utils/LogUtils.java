package com.sankuai.erp.base.service.utils;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 基础服务日志：日志交给已注册的 {@link Printer}（如写入应用日志的适配器），未注册时输出到 logcat。
 */
public final class LogUtils {
    public static final int VERBOSE = 0;
    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int WARN = 3;
    public static final int ERROR = 4;
    public static final int MONITOR = 5;
    private static final String DEFAULT_TAG = "service";
    private static final List<Printer> printers = new CopyOnWriteArrayList<>();

    private LogUtils() {
    }

    public static void addPrinter(Printer printer) {
        if (printer != null && !printers.contains(printer)) {
            printers.add(printer);
        }
    }

    public static void debug(String tag, String msg, Throwable tr) {
        print(DEBUG, tag, msg, tr);
    }

    public static void info(String msg) {
        print(INFO, DEFAULT_TAG, msg, null);
    }

    public static void info(String tag, String msg) {
        print(INFO, tag, msg, null);
    }

    public static void error(Throwable tr) {
        print(ERROR, DEFAULT_TAG, tr == null ? null : tr.getMessage(), tr);
    }

    public static void logError(Throwable tr) {
        error(tr);
    }

    public static void logException(Throwable tr) {
        error(tr);
    }

    private static void print(int priority, String tag, String msg, Throwable tr) {
        if (printers.isEmpty()) {
            String text = (msg == null ? "" : msg) + (tr == null ? "" : '\n' + Log.getStackTraceString(tr));
            // VERBOSE..ERROR map to Log.VERBOSE (2)..Log.ERROR (6); MONITOR is logged as ERROR.
            Log.println(Math.min(priority + Log.VERBOSE, Log.ERROR), tag, text);
            return;
        }
        for (Printer printer : printers) {
            printer.print(priority, tag, msg, tr);
        }
    }

    /**
     * Receives every log call with its priority, {@link #VERBOSE} to {@link #MONITOR}.
     */
    public interface Printer {
        void print(int priority, String tag, String msg, Throwable tr);
    }

    /**
     * A printer that drops everything; subclasses override what they need.
     */
    public static class NoOpPrinter implements Printer {
        @Override
        public void print(int priority, String tag, String msg, Throwable tr) {
        }
    }
}
