/*
 * Enumerates two driver types, each with a numeric type code, a brand and a model string.
 */
package com.sankuai.erp.wx.bean;

/***
 * <p>驱动类型（即收款设备）</p>
 */
public enum DriverType {

    MT_AP(1, "星辰", "ST303"),
    BOLI_AP(2, "博立", "BL13");

    /**
     * 驱动类型
     */
    private final int typeCode;

    /**
     * 驱动类型描述
     */
    private final String driverType;

    /**
     * Driver品牌
     */
    private final String brand;

    /**
     * The arguments run code, brand, driverType, unlike the field order, so each constant's second
     * value is the brand and its third is the driverType.
     */
    DriverType(int typeCode, String brand, String driverType) {
        this.typeCode = typeCode;
        this.driverType = driverType;
        this.brand = brand;
    }

    public int getTypeCode() {
        return this.typeCode;
    }

    public String getDriverType() {
        return this.driverType;
    }

    public String getBrand() {
        return this.brand;
    }
}
