/*
 * Narrows the daily summary "mtliveSummary" to records whose detail source is "mtlive". Records
 * with no detail or another source never reach the parent filter.
 */
package com.meituan.metrics.traffic.trace;

import android.text.TextUtils;

import com.meituan.metrics.traffic.TrafficRecord;

public class MtliveSummaryTrace extends DailyTrafficTrace {
    public MtliveSummaryTrace() {
        super("mtliveSummary");
    }

    @Override
    public void filter(TrafficRecord record, int index) {
        if (record.getDetail() != null && TextUtils.equals("mtlive", record.getDetail().source)) {
            super.filter(record, index);
        }
    }
}
