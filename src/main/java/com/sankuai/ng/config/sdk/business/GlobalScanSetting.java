package com.sankuai.ng.config.sdk.business;

/**
 * 全局扫码开关。GlobalScanConfig turns the scan switch off when the setting is missing.
 */
public final class GlobalScanSetting {

    boolean open;

    public GlobalScanSetting() {
    }

    public GlobalScanSetting(final GlobalScanSetting other) {
        this.open = other.open;
    }

    public boolean isOpen() {
        return this.open;
    }

    public static class Builder {

        private final GlobalScanSetting config = new GlobalScanSetting();

        public Builder setOpen(final boolean open) {
            this.config.open = open;
            return this;
        }

        public GlobalScanSetting build() {
            return new GlobalScanSetting(this.config);
        }
    }
}
