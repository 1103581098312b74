/*
 * Describes a device that reports code logs: platform type, OS version, unique id, serial number,
 * brand, model and device type. Callers get a Builder from newBuilder, chain its setters, and call
 * build, which hands the builder to the private constructor to copy every value over. Nothing is
 * checked at build time, so a half-filled builder still yields a device, and callers use isValid
 * afterwards to see whether the three required values are present. The built object has getters
 * only, with no setters.
 */
package com.sankuai.sjst.rms.storemonitor.client.entity;

import com.sankuai.sjst.rms.storemonitor.client.helper.Strings;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CodeLogDevice {
    /**
     * One logger shared by all instances of the class and exposed through the static getLog.
     */
    private static final Logger log = LoggerFactory.getLogger(CodeLogDevice.class);

    /**
     * Platform type is one of the three values that isValid requires; the other four descriptive
     * fields after the two required strings are optional.
     */
    private CodeLogDevicePlatformType codeLogDevicePlatformType;
    /**
     * 设备系统版本
     */
    private String devicePlatformVersion;
    /**
     * 设备唯一标识id
     */
    private String deviceUnionId;
    /**
     * 设备sn号
     */
    private String deviceSN;
    /**
     * 设备品牌
     */
    private String deviceBrand;
    /**
     * 设备型号
     */
    private String deviceModel;
    /**
     * 设备类型
     */
    private CodeLogDeviceType codeLogDeviceType;

    /**
     * Both the Builder constructor and this class's constructor are private, so this is the only
     * way for outside code to start building a device.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Returns true only when the platform type is non-null and both the platform version and the
     * union id pass Strings.isEmpty as non-empty. SN, brand, model and device type are not
     * checked. For example, a device with a platform type and version "9" but no union id gives
     * false.
     */
    public boolean isValid() {
        if (codeLogDevicePlatformType == null || Strings.isEmpty(devicePlatformVersion) || Strings.isEmpty(deviceUnionId)) {
            return false;
        }
        return true;
    }

    /**
     * Copies the builder's current values, so setting builder fields after build does not change a
     * device that already exists.
     */
    private CodeLogDevice(Builder builder) {
        this.codeLogDevicePlatformType = builder.codeLogDevicePlatformType;
        this.devicePlatformVersion = builder.devicePlatformVersion;
        this.deviceUnionId = builder.deviceUnionId;
        this.deviceSN = builder.deviceSN;
        this.deviceBrand = builder.deviceBrand;
        this.deviceModel = builder.deviceModel;
        this.codeLogDeviceType = builder.codeLogDeviceType;
    }

    public static Logger getLog() {
        return log;
    }

    public CodeLogDevicePlatformType getCodeLogDevicePlatformType() {
        return codeLogDevicePlatformType;
    }

    public String getDevicePlatformVersion() {
        return devicePlatformVersion;
    }

    public String getDeviceUnionId() {
        return deviceUnionId;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public CodeLogDeviceType getCodeLogDeviceType() {
        return codeLogDeviceType;
    }

    /**
     * Prints all seven fields, and unset ones appear as the text null.
     */
    @Override
    public String toString() {
        return "CodeLogDevice{" +
                "codeLogDevicePlatformType=" + codeLogDevicePlatformType +
                ", devicePlatformVersion='" + devicePlatformVersion + '\'' +
                ", deviceUnionId='" + deviceUnionId + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", deviceBrand='" + deviceBrand + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", codeLogDeviceType=" + codeLogDeviceType +
                '}';
    }

    /**
     * Each setter stores one value and returns the same builder so calls can chain. build may be
     * called again after more setters, and each call makes a new device from the values held at
     * that moment.
     */
    public static class Builder {

        private CodeLogDevicePlatformType codeLogDevicePlatformType;
        private String devicePlatformVersion;
        private String deviceUnionId;
        private String deviceSN;
        private String deviceBrand;
        private String deviceModel;
        private CodeLogDeviceType codeLogDeviceType;

        public Builder codeLogDevicePlatformType(CodeLogDevicePlatformType codeLogDevicePlatformType) {
            this.codeLogDevicePlatformType = codeLogDevicePlatformType;
            return this;
        }

        public Builder devicePlatformVersion(String devicePlatformVersion) {
            this.devicePlatformVersion = devicePlatformVersion;
            return this;
        }

        public Builder deviceUnionId(String deviceUnionId) {
            this.deviceUnionId = deviceUnionId;
            return this;
        }

        public Builder deviceSN(String deviceSN) {
            this.deviceSN = deviceSN;
            return this;
        }

        public Builder deviceBrand(String deviceBrand) {
            this.deviceBrand = deviceBrand;
            return this;
        }

        public Builder deviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public Builder codeLogDeviceType(CodeLogDeviceType codeLogDeviceType) {
            this.codeLogDeviceType = codeLogDeviceType;
            return this;
        }

        private Builder() {
        }

        /**
         * Performs no checks; validity is decided later by isValid.
         */
        public CodeLogDevice build() {
            return new CodeLogDevice(this);
        }
    }
}
