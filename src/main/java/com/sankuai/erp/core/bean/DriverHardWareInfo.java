/*
 * A plain mutable record of one printer's identity and hardware: identifier, brand names, model
 * and version strings, maker, MAC address and connection type. equals and hashCode both cover all
 * nine fields, so instances whose fields all match compare equal and hash alike. An instance works
 * as a key in hash-based collections only while none of those fields change.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.KeepThis;

/**
 * 功  能：硬件型号-对象
 */
@KeepThis
public class DriverHardWareInfo {
    /**
     * 编号
     */
    private String puid;
    /**
     * 自定义厂商名称
     */
    private String customBrandName;
    /**
     * 厂商名称
     */
    private String brandName;
    /**
     * 型号
     */
    private String modelId;
    /**
     * 型号版本
     */
    private String modelVersion;
    /**
     * 厂家
     */
    private String manufacture;
    /**
     * 版本
     */
    private String version;
    /**
     * mac地址
     */
    private String mac;
    /**
     * 驱动类型
     */
    private DriverType driverType;

    public DriverType getDriverType() {
        return driverType;
    }

    public void setDriverType(DriverType driverType) {
        this.driverType = driverType;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getPuid() {
        return puid;
    }

    /**
     * puid is one of the nine fields in equals and hashCode. Changing it, or any other field,
     * after the object is stored in a HashSet or HashMap makes later lookups miss it.
     */
    public void setPuid(String puid) {
        this.puid = puid;
    }

    public String getCustomBrandName() {
        return customBrandName;
    }

    public void setCustomBrandName(String customBrandName) {
        this.customBrandName = customBrandName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelVersion() {
        return modelVersion;
    }

    public void setModelVersion(String modelVersion) {
        this.modelVersion = modelVersion;
    }

    public String getManufacture() {
        return manufacture;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "DriverHardWareInfo{" +
                "puid='" + puid + '\'' +
                ", customBrandName='" + customBrandName + '\'' +
                ", brandName='" + brandName + '\'' +
                ", modelId='" + modelId + '\'' +
                ", modelVersion='" + modelVersion + '\'' +
                ", manufacture='" + manufacture + '\'' +
                ", version='" + version + '\'' +
                ", mac='" + mac + '\'' +
                ", driverType=" + driverType +
                '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        // getClass() is compared instead of instanceof, so a subclass instance never equals a
        // DriverHardWareInfo, even when every field matches.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DriverHardWareInfo that = (DriverHardWareInfo) o;
        // By De Morgan's law, the negated OR chain is an AND of nine CommonUtils2.equalsSafe
        // comparisons. The result is true only when every field pair passes, and evaluation stops
        // at the first pair that fails.
        return !(!CommonUtils2.equalsSafe(puid, that.puid) || !CommonUtils2.equalsSafe(customBrandName, that.customBrandName) || !CommonUtils2.equalsSafe(brandName, that.brandName) || !CommonUtils2.equalsSafe(modelId, that.modelId) || !CommonUtils2.equalsSafe(modelVersion, that.modelVersion) || !CommonUtils2.equalsSafe(mac, that.mac) || !CommonUtils2.equalsSafe(manufacture, that.manufacture) || !CommonUtils2.equalsSafe(driverType, that.driverType) || !CommonUtils2.equalsSafe(version, that.version));
    }

    @Override
    public int hashCode() {
        // The standard 31-multiplier combination over the same nine fields that equals compares,
        // with 0 for each null field; for example, all-null fields give 0.
        int result = puid != null ? puid.hashCode() : 0;
        result = 31 * result + (customBrandName != null ? customBrandName.hashCode() : 0);
        result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
        result = 31 * result + (modelId != null ? modelId.hashCode() : 0);
        result = 31 * result + (modelVersion != null ? modelVersion.hashCode() : 0);
        result = 31 * result + (manufacture != null ? manufacture.hashCode() : 0);
        result = 31 * result + (version != null ? version.hashCode() : 0);
        result = 31 * result + (mac != null ? mac.hashCode() : 0);
        result = 31 * result + (driverType != null ? driverType.hashCode() : 0);
        return result;
    }
}
