package com.android.scancenter.scan.setting;

import android.support.annotation.NonNull;

import com.android.scancenter.scan.fliter.DeviceFilter;

/**
 * One scan request: a tag naming the requester (stopScanByTag), the scan mode (2 low latency,
 * 3 batch, others balanced; the mode is also the id requests of the same mode share), its Config
 * (timeout, batch report delay, device filter) and the delivery Options. Requests are compared
 * by identity, so the same setting cannot be registered twice.
 */
public class ScanSetting {
    public static final int MODE_BALANCED = 1;
    public static final int MODE_LOW_LATENCY = 2;
    public static final int MODE_BATCH = 3;

    @NonNull
    private final String tag;
    private final int scanMode;
    @NonNull
    private final Config config;
    @NonNull
    private final Options options;

    public ScanSetting(@NonNull String tag, int scanMode, Config config, Options options) {
        this.tag = tag;
        this.scanMode = scanMode;
        this.config = config == null ? new Config(0, 0, null) : config;
        this.options = options == null ? new Options(0, true, true, false) : options;
    }

    @NonNull
    public String getTag() {
        return tag;
    }

    public int getScanMode() {
        return scanMode;
    }

    @NonNull
    public Config getConfig() {
        return config;
    }

    @NonNull
    public Options getOptions() {
        return options;
    }

    @Override
    public String toString() {
        return "ScanSetting{" + tag + ", mode=" + scanMode + "}";
    }

    public static class Config {
        private final long timeoutMillis;
        private final long reportDelayMillis;
        @NonNull
        private final DeviceFilter deviceFilter;

        /**
         * @param timeoutMillis     0 or less: the request runs until stopped
         * @param reportDelayMillis batch mode's report delay
         * @param deviceFilter      null lets every device through
         */
        public Config(long timeoutMillis, long reportDelayMillis, DeviceFilter deviceFilter) {
            this.timeoutMillis = timeoutMillis;
            this.reportDelayMillis = reportDelayMillis;
            this.deviceFilter = deviceFilter == null ? DeviceFilter.ACCEPT_ALL : deviceFilter;
        }

        public long getTimeoutMillis() {
            return timeoutMillis;
        }

        public long getReportDelayMillis() {
            return reportDelayMillis;
        }

        @NonNull
        public DeviceFilter getDeviceFilter() {
            return deviceFilter;
        }
    }

    public static class Options {
        private final int cacheSize;
        private final boolean duplicateFilter;
        private final boolean immediateNotify;
        private final boolean batchFallback;

        /**
         * @param cacheSize       recent devices kept for duplicate filtering and the final list
         *                        (0 or less: the default)
         * @param duplicateFilter drop devices already among the recent ones
         * @param immediateNotify also post each device to the main thread as it arrives
         * @param batchFallback   a batch request may go on as a plain scan where the hardware
         *                        cannot batch
         */
        public Options(int cacheSize, boolean duplicateFilter, boolean immediateNotify, boolean batchFallback) {
            this.cacheSize = cacheSize;
            this.duplicateFilter = duplicateFilter;
            this.immediateNotify = immediateNotify;
            this.batchFallback = batchFallback;
        }

        public int getCacheSize() {
            return cacheSize;
        }

        public boolean isDuplicateFilter() {
            return duplicateFilter;
        }

        public boolean isImmediateNotify() {
            return immediateNotify;
        }

        public boolean supportsBatch() {
            return batchFallback;
        }
    }
}
