/*
 * Narrows the daily summary "cronetSummary" to records whose detail source is "cronetMetrics".
 * Records with no detail or another source never reach the parent filter.
 */
package com.meituan.metrics.traffic.trace;

import android.text.TextUtils;

import com.meituan.metrics.traffic.TrafficRecord;

public class CronetSummaryTrace extends DailyTrafficTrace {
    public CronetSummaryTrace() {
        super("cronetSummary");
    }

    @Override
    public void filter(TrafficRecord record, int index) {
        if (record.getDetail() != null && TextUtils.equals("cronetMetrics", record.getDetail().source)) {
            super.filter(record, index);
        }
    }
}
