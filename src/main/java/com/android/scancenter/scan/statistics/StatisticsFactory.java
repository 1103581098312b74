package com.android.scancenter.scan.statistics;

import com.android.scancenter.scan.callback.ScanCallback2;

/**
 * Wraps each request's callback so its outcome can be counted; a host may set its own through
 * ScanCenter.setStatisticsFactory.
 */
public interface StatisticsFactory {
    StatisticsCallback create(String tag, ScanCallback2 callback);
}
