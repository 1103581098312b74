/*
 * Gates reporting on a set of enabled string tags. setTag adds or removes a tag and copies the set
 * size into a volatile counter. canReport reads that counter without locking and allows a report
 * when ReporterConfig2 has reporting switched off or no tag is set.
 */
package com.meituan.android.common.locate.strategy;

import android.content.Context;

import com.meituan.android.common.locate.reporter.ReporterConfig2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReportGuard {

    private volatile int pendingCount = 0;
    private Map<String, Boolean> enabledTags = new ConcurrentHashMap<>();

    private Context context;

    private ReportGuard() {}

    private ReportGuard(Context context) {
        this.context = context;
    }

    private static volatile ReportGuard instance;

    /**
     * Only the context from the first call is stored; later arguments are ignored.
     */
    public static ReportGuard getInstance(Context context) {
        if (instance == null) {
            synchronized (ReportGuard.class) {
                if (instance == null) {
                    instance = new ReportGuard(context);
                }
            }
        }
        return instance;
    }

    public synchronized void setTag(String tag, boolean enabled) {
        if (enabled) {
            enabledTags.put(tag, true);
        } else {
            enabledTags.remove(tag);
        }
        // The count mirrors the map size, so enabling the same tag twice still counts as one.
        pendingCount = enabledTags.size();
    }

    // Reporting is allowed when the config switch is off or no tag is currently set.
    public boolean canReport() {
        ReporterConfig2 reporterConfig = ReporterConfig2.getInstance();
        return !reporterConfig.isReportEnabled() || pendingCount <= 0;
    }
}
