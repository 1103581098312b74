package com.android.scancenter.scan.statistics;

import com.android.scancenter.scan.callback.ScanCallback2;

public class DefaultStatisticsFactory implements StatisticsFactory {
    @Override
    public StatisticsCallback create(String tag, ScanCallback2 callback) {
        return new StatisticsCallback(callback, tag);
    }
}
