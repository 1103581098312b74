/*
 * Describes one scanned peripheral: its name, bus type, text descriptors, and vendor, product and
 * class codes. It also has two mutable slots that DeviceManager fills on each listing with the
 * current exclusive holder and the registry's known result. equals and hashCode use only the
 * immutable fields, so the same device compares equal across scans no matter who holds it. Type
 * maps stored integer values to bus kinds and falls back to SERIAL.
 */
package com.sankuai.peripheral.manage;

import com.sankuai.peripheral.annotation.NotNull;
import com.sankuai.peripheral.annotation.Nullable;

public class Device {
    @NotNull
    public final String deviceName;
    @NotNull
    public final Type type;

    @NotNull
    public final String manufacturerName;
    @NotNull
    public final String productName;
    @NotNull
    public final String version;
    @NotNull
    public final String serialNumber;
    public final int vendorId;
    public final int productId;
    public final int clazz;
    public final int subclass;
    public final int protocol;

    /**
     * Null when no exclusive holds the device. DeviceManager's listing methods set it from
     * ExclusiveManager.getAllExclusives, looked up by device name.
     */
    @Nullable
    public Exclusive exclusive;
    /**
     * The result of KnownDeviceStore.get for this device, filled in during listing; it stays null
     * until a listing sets it.
     */
    @Nullable
    public DetectResult known;

    /**
     * Package-private, so devices are created only inside the manage package. Both listing slots
     * start as null.
     */
    Device(@NotNull String deviceName, @NotNull Type type, String manufacturerName, String productName,
           String version, String serialNumber, int vendorId, int productId, int clazz, int subclass, int protocol) {
        this.deviceName = deviceName;
        this.type = type;
        this.manufacturerName = manufacturerName;
        this.productName = productName;
        this.version = version;
        this.serialNumber = serialNumber;
        this.vendorId = vendorId;
        this.productId = productId;
        this.clazz = clazz;
        this.subclass = subclass;
        this.protocol = protocol;
        this.exclusive = null;
        this.known = null;
    }

    @Override
    public String toString() {
        return "Device{" +
                "deviceName='" + deviceName + '\'' +
                ", type=" + type +
                ", manufacturerName='" + manufacturerName + '\'' +
                ", productName='" + productName + '\'' +
                ", version='" + version + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", vendorId=" + vendorId +
                ", productId=" + productId +
                ", clazz=" + clazz +
                ", subclass=" + subclass +
                ", protocol=" + protocol +
                ", exclusive=" + exclusive +
                ", known=" + known +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        // exclusive and known are not compared, so listing a device never changes its equality or
        // hash. The four text fields are compared in a null-safe way.
        if (this == o) return true;
        if (!(o instanceof Device)) return false;

        Device device = (Device) o;

        if (vendorId != device.vendorId) return false;
        if (productId != device.productId) return false;
        if (clazz != device.clazz) return false;
        if (subclass != device.subclass) return false;
        if (protocol != device.protocol) return false;
        if (!deviceName.equals(device.deviceName)) return false;
        if (type != device.type) return false;
        if (manufacturerName != null ? !manufacturerName.equals(device.manufacturerName) : device.manufacturerName != null)
            return false;
        if (productName != null ? !productName.equals(device.productName) : device.productName != null)
            return false;
        if (version != null ? !version.equals(device.version) : device.version != null) return false;
        return serialNumber != null ? serialNumber.equals(device.serialNumber) : device.serialNumber == null;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier hash over the same fields that equals checks, so equal devices
        // get equal hashes; a null text field adds 0.
        int result = deviceName.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + (manufacturerName != null ? manufacturerName.hashCode() : 0);
        result = 31 * result + (productName != null ? productName.hashCode() : 0);
        result = 31 * result + (version != null ? version.hashCode() : 0);
        result = 31 * result + (serialNumber != null ? serialNumber.hashCode() : 0);
        result = 31 * result + vendorId;
        result = 31 * result + productId;
        result = 31 * result + clazz;
        result = 31 * result + subclass;
        result = 31 * result + protocol;
        return result;
    }

    public enum Type {
        SERIAL(0), U2S(1), USB(2), PARALLEL(3);
        public final int value;

        private Type(int value) {
            this.value = value;
        }

        /**
         * Returns the first constant whose value matches. Any unknown value maps to SERIAL:
         * fromValue(2) gives USB, and fromValue(9) gives SERIAL.
         */
        public static Type fromValue(int intValue) {
            for (Type type : Type.values()) {
                if (intValue == type.value) {
                    return type;
                }
            }
            return SERIAL;
        }
    }
}
