package com.meituan.metrics.traffic.trace;

import android.text.TextUtils;

import com.meituan.metrics.traffic.TrafficRecord;

public class SharkSummaryTrace extends DailyTrafficTrace {
    public SharkSummaryTrace() {
        super("sharkSummary");
    }

    /**
     * Only records whose detail source is "shark" reach the daily summary; records without detail
     * are dropped.
     */
    @Override
    public void filter(TrafficRecord record, int index) {
        if (record.getDetail() != null && TextUtils.equals("shark", record.getDetail().source)) {
            super.filter(record, index);
        }
    }
}
