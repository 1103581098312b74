package com.meituan.mars.android.collector.provider;

import com.meituan.mars.android.collector.CollectorConfig;

import java.util.List;

/**
 * Describes one collection upload: the collector's version (sent with every report) and the
 * bluetooth devices seen with the records.
 */
public class CollectorInfo {

    /** Version of the collector, as reported next to the location SDK's own version. */
    public static final String collectver = String.valueOf(CollectorConfig.VERSION_CODE);

    /** Bluetooth devices seen while the records were collected; null when none were scanned. */
    public List<BluetoothInfo> bles;
}
