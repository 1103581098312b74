package com.android.scancenter.scan.setting;

import android.support.annotation.NonNull;

/**
 * One scan request: a tag naming the requester (stopScanByTag), the scan mode (2 low latency,
 * 3 batch, others balanced; the mode is also the id requests of the same mode share), its
 * ScanCondition (timeout, batch report delay, device filter) and the delivery Options. Requests
 * are compared by identity, so the same setting cannot be registered twice. Built with
 * {@link Builder}.
 */
public class ScanSetting {
    public static final int MODE_BALANCED = 1;
    public static final int MODE_LOW_LATENCY = 2;
    public static final int MODE_BATCH = 3;

    @NonNull
    private final String tag;
    private final int scanMode;
    @NonNull
    private final ScanCondition config;
    @NonNull
    private final Options options;

    private ScanSetting(Builder b) {
        this.tag = b.tag == null ? "" : b.tag;
        this.scanMode = b.scanMode;
        this.config = b.condition == null ? new ScanCondition.Builder().build() : b.condition;
        this.options = b.options == null ? Options.create(true, 0) : b.options;
    }

    @NonNull
    public String getTag() {
        return tag;
    }

    public int getScanMode() {
        return scanMode;
    }

    @NonNull
    public ScanCondition getConfig() {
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

    public static class Builder {
        private final ScanCondition condition;
        private String tag;
        private int scanMode = MODE_BALANCED;
        private Options options;

        public Builder(ScanCondition condition) {
            this.condition = condition;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setScanMode(int scanMode) {
            this.scanMode = scanMode;
            return this;
        }

        public Builder setOptions(Options options) {
            this.options = options;
            return this;
        }

        public ScanSetting build() {
            return new ScanSetting(this);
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

        /**
         * Devices posted as they arrive, a batch request falling back to a plain scan where the
         * hardware cannot batch.
         */
        public static Options create(boolean duplicateFilter, int cacheSize) {
            return new Options(cacheSize, duplicateFilter, true, true);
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
