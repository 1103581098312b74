/*
 * Fans each reported or failed record out to every registered ReportInterceptor in insertion
 * order, skipping null entries and ignoring null records.
 */
package com.meituan.metrics;

import android.support.annotation.NonNull;

import com.meituan.metrics.interceptor.ReportInterceptor;
import com.meituan.metrics.model.MetricsRecord;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * interceptor聚合
 */

public class CompositeInterceptor implements ReportInterceptor {

    /**
     * A copy-on-write list lets interceptors be added or removed from other threads, or from
     * inside a callback, while a report loop walks its own snapshot.
     */
    private final List<ReportInterceptor> interceptors = new CopyOnWriteArrayList<>();

    public void addInterceptor(ReportInterceptor interceptor) {
        this.interceptors.add(interceptor);
    }

    /**
     * Removes the first equal entry; removing one that was never added leaves the list unchanged.
     */
    public void removeInterceptor(@NonNull ReportInterceptor interceptor) {
        this.interceptors.remove(interceptor);
    }

    @Override
    public void onReport(MetricsRecord record) {
        if (interceptors == null || record == null) {
            return;
        }
        for (ReportInterceptor interceptor : interceptors) {
            if (interceptor == null) {
                continue;
            }
            interceptor.onReport(record);
        }
    }

    @Override
    public void onReportFailed(MetricsRecord record) {
        if (interceptors == null || record == null) {
            return;
        }
        for (ReportInterceptor interceptor : interceptors) {
            if (interceptor == null) {
                continue;
            }
            interceptor.onReportFailed(record);
        }
    }
}
