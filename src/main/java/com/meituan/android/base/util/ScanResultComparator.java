package com.meituan.android.base.util;

import android.net.wifi.ScanResult;

import java.util.Comparator;

/**
 * Comparator for scan results, delegating to WifiScanSorter.
 */
final class ScanResultComparator implements Comparator {

    /**
     * The comparator holds no state, so one shared instance serves all callers.
     */
    private static final ScanResultComparator instance = new ScanResultComparator();

    /**
     * Instances of ScanResultComparator should be obtained statically through
     * this getInstance method.
     *
     * @return the shared comparator instance
     */
    public static Comparator getInstance() {
        return instance;
    }

    private ScanResultComparator() {
    }

    /**
     * Both arguments are cast to ScanResult, so any other element type throws ClassCastException.
     */
    @Override
    public int compare(Object o1, Object o2) {
        return WifiScanSorter.compareResults((ScanResult) o1, (ScanResult) o2);
    }

}
