package com.meituan.metrics.traffic.trace;

import android.text.TextUtils;

import com.meituan.metrics.traffic.TrafficRecord;

public class PikeSummaryTrace extends DailyTrafficTrace {
    public PikeSummaryTrace() {
        super("pikeSummary");
    }

    /**
     * Only records whose detail source is "pike" reach the daily summary; records without detail
     * are dropped.
     */
    @Override
    public void filter(TrafficRecord record, int index) {
        if (record.getDetail() != null && TextUtils.equals("pike", record.getDetail().source)) {
            super.filter(record, index);
        }
    }
}
