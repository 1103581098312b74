/*
 * Narrows the daily summary "daxiangSummary" to records whose detail source is "IMSocket". Records
 * with no detail or another source never reach the parent filter.
 */
package com.meituan.metrics.traffic.trace;

import android.text.TextUtils;

import com.meituan.metrics.traffic.TrafficRecord;

public class DaxiangSummaryTrace extends DailyTrafficTrace {
    public DaxiangSummaryTrace() {
        super("daxiangSummary");
    }

    @Override
    public void filter(TrafficRecord record, int index) {
        if (record.getDetail() != null && TextUtils.equals("IMSocket", record.getDetail().source)) {
            super.filter(record, index);
        }
    }
}
