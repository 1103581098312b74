/*
 * Immutable description of an HID device: its puid, names, brand, model, device type and guid,
 * built directly or through the nested Builder. Both constructors replace every null argument with
 * a default: puid becomes "/0/0", type becomes HIDeviceType.DEFAULT and every other field becomes
 * an empty string, so no getter returns null. Equality and hashing use every field except guid.
 * Two records that differ only in guid therefore compare equal and land in the same hash bucket.
 */
package com.sankuai.erp.hid.bean;

import com.sankuai.erp.hid.annotation.KeepThis;
import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.erp.hid.util.ObjectUtils2;

/**
 * HID 设备信息
 */
@KeepThis
public class HIDevice {
    /**
     * Assigned when the constructor receives a null puid, so getPuid never returns null.
     */
    private static final String DEFAULT_PUID = "/0/0";
    private static final String TAG = "HIDevice";

    private final String puid;
    private final String name;
    private final String manufacturerName;  //制造商名称
    private final String productName;
    private final String brand;
    private final String model;
    private final HIDeviceType type;
    private final String guid;

    /**
     * Full constructor used by Builder.build; a null guid becomes an empty string.
     */
    public HIDevice(String puid, String name, String manufacturerName, String productName, String brand, String model, HIDeviceType type, String guid) {
        this.puid = puid == null ? DEFAULT_PUID : puid;
        this.name = name == null ? "" : name;
        this.manufacturerName = manufacturerName == null ? "" : manufacturerName;
        this.productName = productName == null ? "" : productName;
        this.brand = brand == null ? "" : brand;
        this.model = model == null ? "" : model;
        this.type = type == null ? HIDeviceType.DEFAULT : type;
        this.guid = guid == null ? "" : guid;
    }

    /**
     * Same null handling as the full constructor, but guid is always the empty string.
     */
    public HIDevice(String puid, String name, String manufacturerName, String productName, String brand, String model, HIDeviceType type) {
        this.puid = puid == null ? DEFAULT_PUID : puid;
        this.name = name == null ? "" : name;
        this.manufacturerName = manufacturerName == null ? "" : manufacturerName;
        this.productName = productName == null ? "" : productName;
        this.brand = brand == null ? "" : brand;
        this.model = model == null ? "" : model;
        this.type = type == null ? HIDeviceType.DEFAULT : type;
        this.guid = "";
    }

    public String getPuid() {
        return puid;
    }

    public String getName() {
        return name;
    }

    public HIDeviceType getType() {
        return type;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public String getProductName() {
        return productName;
    }

    public String getGuid() {
        return guid;
    }

    /**
     * The plain equals calls on puid, manufacturer name and product name cannot throw, because the
     * constructors never store null. guid takes no part in the comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof HIDevice) {
            HIDevice anotherDevice = (HIDevice) obj;
            return getPuid().equals(anotherDevice.getPuid()) &&
                    ObjectUtils2.equalsSafe(getName(), anotherDevice.getName()) &&
                    getManufacturerName().equals(anotherDevice.getManufacturerName()) &&
                    getProductName().equals(anotherDevice.getProductName()) &&
                    ObjectUtils2.equalsSafe(getBrand(), anotherDevice.getBrand()) &&
                    ObjectUtils2.equalsSafe(getModel(), anotherDevice.getModel()) &&
                    getType() == anotherDevice.getType();
        }

        return false;
    }

    /**
     * Hashes the same seven fields that equals compares, so equal devices get equal hashes; guid
     * is left out here too.
     */
    @Override
    public int hashCode() {
        return ObjectUtils2.hashOf(getPuid(), getName(), getManufacturerName(), getProductName(), getBrand(), getModel(), getType());
    }

    @Override
    public String toString() {
        return "HIDevice{" +
                "puid='" + puid + '\'' +
                ", name='" + name + '\'' +
                ", manufacturerName='" + manufacturerName + '\'' +
                ", productName='" + productName + '\'' +
                ", brand='" + brand + '\'' +
                ", model='" + model + '\'' +
                ", type=" + type +
                ", guid=" + guid +
                '}';
    }

    /**
     * Every field starts null, so any field left unset takes the constructor's default. For
     * example, new Builder().withName("pad").build() yields puid "/0/0", type DEFAULT and empty
     * strings elsewhere.
     */
    public static final class Builder {

        private String puid;
        private String name;
        private String manufacturerName;
        private String productName;
        private String brand;
        private String model;
        private HIDeviceType type;
        private String guid;

        public Builder() {
        }

        public Builder withPuid(String puid) {
            this.puid = puid;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withManufacturerName(String manufacturerName) {
            this.manufacturerName = manufacturerName;
            return this;
        }

        public Builder withProductName(String productName) {
            this.productName = productName;
            return this;
        }

        public Builder withBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder withModel(String model) {
            this.model = model;
            return this;
        }

        public Builder withType(HIDeviceType type) {
            this.type = type;
            return this;
        }

        public Builder withGuid(String guid) {
            this.guid = guid;
            return this;
        }

        /**
         * Each call makes a new device from the current builder values, so one builder can produce
         * several devices.
         */
        public HIDevice build() {
            return new HIDevice(puid, name, manufacturerName, productName, brand, model, type, guid);
        }
    }
}
