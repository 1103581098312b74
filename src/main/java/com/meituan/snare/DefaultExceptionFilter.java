/*
 * Exception filter that approves every report, whatever its type, thread, throwable or builder.
 */
package com.meituan.snare;

import android.support.annotation.NonNull;

@Deprecated
public class DefaultExceptionFilter implements ExceptionFilter{

    @Override
    public synchronized boolean shouldReport(int type, Thread thread, Throwable throwable,@NonNull CrashReportBuilderHost builder) {

        return true;
    }
}
