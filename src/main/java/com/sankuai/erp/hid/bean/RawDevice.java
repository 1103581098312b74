/*
 * Immutable snapshot of a raw HID device as enumerated: name, vendor and product ids, manufacturer
 * and product names, a native handle and a numeric type. The constructor is private, so instances
 * come only from the nested Builder. Null strings become empty, so equals can call String.equals
 * directly. Two snapshots are equal only when all seven fields match, so the same vid and pid
 * under a different handle count as a different device.
 */
package com.sankuai.erp.hid.bean;

import java.util.Objects;

/**
 * 原始hid设备信息
 */
public class RawDevice {

    private final String name;
    private final int vid;
    private final int pid;

    private final String manufacturerName;  //制造商名称
    private final String productName;
    private final long handle;    //设备句柄
    private final int type;

    /**
     * Builder numbers that were never set, handle included, arrive here as 0.
     */
    private RawDevice(String name, int vid, int pid, String manufacturerName, String productName, long handle, int type) {
        this.name = name == null ? "" : name;
        this.vid = vid;
        this.pid = pid;
        this.manufacturerName = manufacturerName == null ? "" : manufacturerName;
        this.productName = productName == null ? "" : productName;
        this.handle = handle;
        this.type = type;
    }

    public long getHandle() {
        return handle;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public String getProductName() {
        return productName;
    }

    public int getVid() {
        return vid;
    }

    public int getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    /**
     * Requires exactly the same class, so an instance of a subclass never equals a RawDevice.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        final RawDevice that = (RawDevice) obj;
        return vid == that.vid &&
                pid == that.pid &&
                handle == that.handle &&
                type == that.type &&
                name.equals(that.name) &&
                manufacturerName.equals(that.manufacturerName) &&
                productName.equals(that.productName);
    }

    /**
     * Objects.hash over the same seven fields that equals uses, so equal snapshots share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, vid, pid, manufacturerName, productName, handle, type);
    }

    @Override
    public String toString() {
        return "RawDevice{" +
                "name='" + name + '\'' +
                ", vid=" + vid +
                ", pid=" + pid +
                ", manufacturerName='" + manufacturerName + '\'' +
                ", productName='" + productName + '\'' +
                ", handle=" + handle +
                ", type=" + type +
                '}';
    }

    /**
     * Performs no validation. Each build call makes a new snapshot from the current values.
     */
    public static class Builder {
        private String name;
        private int vid;
        private int pid;
        private long handle;
        private int type;
        private String manufacturerName;  //供应商名称
        private String productName;

        public Builder withName(String rawName) {
            this.name = rawName;
            return this;
        }

        public Builder withVid(int rawVid) {
            this.vid = rawVid;
            return this;
        }

        public Builder withPid(int rawPid) {
            this.pid = rawPid;
            return this;
        }

        public Builder withManufacturerName(String rawManufacturerName) {
            this.manufacturerName = rawManufacturerName;
            return this;
        }

        public Builder withProductName(String rawProductName) {
            this.productName = rawProductName;
            return this;
        }

        public Builder withHandle(long rawHandle) {
            this.handle = rawHandle;
            return this;
        }

        public Builder withType(int type) {
            this.type = type;
            return this;
        }

        public RawDevice build() {
            return new RawDevice(name, vid, pid, manufacturerName, productName, handle, type);
        }
    }
}
