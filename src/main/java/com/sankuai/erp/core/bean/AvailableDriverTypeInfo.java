/*
 * A mutable value object that pairs a printer's current puid, type, brand and model with a second
 * "available" set of the same four attributes. It also carries the printer's mac and a free-form
 * availablePuidInfo string. AvailableDriverTypeListener.onAvailableDriverType receives it next to
 * a mac. equals and hashCode cover the same ten fields. Two instances are therefore equal only
 * when every field matches, and changing any field after the object is placed in a hash-based
 * collection changes its hash.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.CommonUtils2;

public class AvailableDriverTypeInfo {


    private String puid;
    /**
     * Each of puid, type, brand and model has an available* counterpart; mac and availablePuidInfo
     * are the only fields without one.
     */
    private String availablePuid;
    private DriverType type;
    private DriverType availableType;
    private String brand;
    private String availableBrand;
    private String mac;
    private String model;
    private String availableModel;
    private String availablePuidInfo;



    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getAvailableModel() {
        return availableModel;
    }

    public void setAvailableModel(String availableModel) {
        this.availableModel = availableModel;
    }

    public String getAvailablePuidInfo() {
        return availablePuidInfo;
    }

    public void setAvailablePuidInfo(String availablePuidInfo) {
        this.availablePuidInfo = availablePuidInfo;
    }

    public String getPuid() {
        return puid;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public String getAvailablePuid() {
        return availablePuid;
    }

    public void setAvailablePuid(String availablePuid) {
        this.availablePuid = availablePuid;
    }

    public DriverType getType() {
        return type;
    }

    public void setType(DriverType type) {
        this.type = type;
    }

    public DriverType getAvailableType() {
        return availableType;
    }

    public void setAvailableType(DriverType availableType) {
        this.availableType = availableType;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getAvailableBrand() {
        return availableBrand;
    }

    public void setAvailableBrand(String availableBrand) {
        this.availableBrand = availableBrand;
    }

    @Override
    public String toString() {
        // String fields are wrapped in quotes, so a null puid prints as puid='null', while null
        // enum fields print as type=null.
        return "AvailableDriverTypeInfo{" +
                "puid='" + puid + '\'' +
                ", availablePuid='" + availablePuid + '\'' +
                ", type=" + type +
                ", availableType=" + availableType +
                ", brand='" + brand + '\'' +
                ", availableBrand='" + availableBrand + '\'' +
                ", mac='" + mac + '\'' +
                ", model='" + model + '\'' +
                ", availableModel='" + availableModel + '\'' +
                ", availablePuidInfo='" + availablePuidInfo + '\'' +
                '}';
    }

    /**
     * 比较所有成员属性
     * @param o 可用驱动对象
     * @return 属性相同返回true
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut: the same reference is equal without comparing any field.
        if (this == o) return true;
        // getClass is used rather than instanceof, so a subclass instance never equals a base
        // instance and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        AvailableDriverTypeInfo that = (AvailableDriverTypeInfo) o;
        // The order of comparison (availableModel before model, mac last) differs from declaration
        // order. It only decides which mismatch stops the && chain first, not the result.
        return CommonUtils2.equalsSafe(puid, that.puid) &&
                CommonUtils2.equalsSafe(availablePuid, that.availablePuid) &&
                CommonUtils2.equalsSafe(type, that.type) &&
                CommonUtils2.equalsSafe(availableType, that.availableType) &&
                CommonUtils2.equalsSafe(brand, that.brand) &&
                CommonUtils2.equalsSafe(availableBrand, that.availableBrand) &&
                CommonUtils2.equalsSafe(availableModel, that.availableModel) &&
                CommonUtils2.equalsSafe(model, that.model) &&
                CommonUtils2.equalsSafe(availablePuidInfo, that.availablePuidInfo) &&
                CommonUtils2.equalsSafe(mac, that.mac);
    }

    @Override
    public int hashCode() {
        // Seeded with 17, then each field is folded in as 31 * result + fieldHash, with null
        // contributing 0. Example: puid "a" (hash 97) and all else null gives 31*17+97 = 624 after
        // the first step, then nine more multiplications by 31 with int overflow. The field set
        // must stay the same as in equals.
        int result = 17;
        result = 31 * result + (puid != null ? puid.hashCode() : 0);
        result = 31 * result + (availablePuid != null ? availablePuid.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (availableType != null ? availableType.hashCode() : 0);
        result = 31 * result + (brand != null ? brand.hashCode() : 0);
        result = 31 * result + (availableBrand != null ? availableBrand.hashCode() : 0);
        result = 31 * result + (availableModel != null ? availableModel.hashCode() : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (availablePuidInfo != null ? availablePuidInfo.hashCode() : 0);
        result = 31 * result + (mac != null ? mac.hashCode() : 0);
        return result;
    }
    
}
