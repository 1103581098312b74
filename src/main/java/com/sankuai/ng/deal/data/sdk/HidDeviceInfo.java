/*
 * Describes one connected HID device as a read-only value: a Builder2 collects the fields through
 * chained setters, and build passes the builder to the private constructor, which copies every
 * field once. The result has getters only, so its state cannot change after construction, while
 * the builder stays mutable and reusable.
 */
package com.sankuai.ng.deal.data.sdk;

import com.sankuai.ng.common.hid.HidDeviceType;

/**
 * Hid设备信息
 */
public final class HidDeviceInfo {

    private String name;
    private String path;
    private String serialNumber;
    private long connectTime;
    private String manufacturer;
    private String product;
    private HidDeviceType deviceType;
    private String remark;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public long getConnectTime() {
        return connectTime;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getProduct() {
        return product;
    }

    public HidDeviceType getDeviceType() {
        return deviceType;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Copies each builder field at the moment build runs, so later builder changes never reach an
     * object already built; no field is checked, so unset strings and the device type stay null
     * and connectTime stays 0.
     */
    private HidDeviceInfo(Builder2 builder) {
        name = builder.name;
        path = builder.path;
        serialNumber = builder.serialNumber;
        connectTime = builder.connectTime;
        manufacturer = builder.manufacturer;
        product = builder.product;
        deviceType = builder.deviceType;
        remark = builder.remark;
    }

    /**
     * Each setter stores its argument as given and returns the builder; build may be called many
     * times, each call producing a separate object from the builder's current values.
     */
    public static class Builder2 {

        private String name;
        private String path;
        private String serialNumber;
        private long connectTime;
        private String manufacturer;
        private String product;
        private HidDeviceType deviceType;
        private String remark;

        public Builder2() {
        }

        public Builder2 setName(String name) {
            this.name = name;
            return this;
        }

        public Builder2 setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder2 setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
            return this;
        }

        /**
         * Stored as an unvalidated long, in whatever unit the caller supplies.
         */
        public Builder2 setConnectTime(long connectTime) {
            this.connectTime = connectTime;
            return this;
        }

        public Builder2 setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public Builder2 setProduct(String product) {
            this.product = product;
            return this;
        }

        public Builder2 setDeviceType(HidDeviceType deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder2 setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public HidDeviceInfo build() {
            return new HidDeviceInfo(this);
        }
    }
}
