package com.meituan.snare;

import android.support.annotation.NonNull;

/**
 * Decides whether a caught exception is reported to a builder's callback. type is 1 for a fatal
 * exception and 2 for a non-fatal one.
 */
public interface ExceptionFilter {
    boolean shouldReport(int type, Thread thread, Throwable throwable, @NonNull CrashReportBuilderHost builder);
}
