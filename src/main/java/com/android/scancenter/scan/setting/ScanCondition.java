package com.android.scancenter.scan.setting;

import com.android.scancenter.scan.fliter.DeviceFilter;

/**
 * When and how long a scan request runs: its timeout (0 or less: until stopped), its scan period
 * (how long batch mode holds results back before reporting them), whether devices are verified,
 * and the filter deciding which devices the request receives (none: all). Built with
 * {@link Builder}.
 */
public class ScanCondition {
    private final long scanTimeout;
    private final long scanPeriod;
    private final boolean verifyEnabled;
    private final DeviceFilter deviceFilter;

    private ScanCondition(Builder b) {
        this.scanTimeout = b.scanTimeout;
        this.scanPeriod = b.scanPeriod;
        this.verifyEnabled = b.verifyEnabled;
        this.deviceFilter = b.deviceFilter == null ? DeviceFilter.ACCEPT_ALL : b.deviceFilter;
    }

    public long getTimeoutMillis() {
        return scanTimeout;
    }

    /** Batch mode's report delay: the scan period. */
    public long getReportDelayMillis() {
        return scanPeriod;
    }

    public boolean isVerifyEnabled() {
        return verifyEnabled;
    }

    public DeviceFilter getDeviceFilter() {
        return deviceFilter;
    }

    public static class Builder {
        private long scanTimeout;
        private long scanPeriod;
        private boolean verifyEnabled;
        private DeviceFilter deviceFilter;

        public Builder setScanTimeout(long millis) {
            this.scanTimeout = millis;
            return this;
        }

        public Builder setScanPeriod(long millis) {
            this.scanPeriod = millis;
            return this;
        }

        public Builder setVerifyEnabled(boolean enabled) {
            this.verifyEnabled = enabled;
            return this;
        }

        public Builder setDeviceFilter(DeviceFilter filter) {
            this.deviceFilter = filter;
            return this;
        }

        public ScanCondition build() {
            return new ScanCondition(this);
        }
    }
}
