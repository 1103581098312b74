/*
 * Maps store type codes 0–4 to constants, and getType(int) turns a stored code back into a store
 * type.
 */
package com.sankuai.ng.config.sdk.business;

/**
 * 门店类型
 */
public enum BusinessType {
    /**
     * 门店未设置营业类型
     */
    NONE(0x00),
    /**
     * 中西混做
     */
    MIX(0x01),
    /**
     * 正餐门店,
     */
    DINNER(0x02),
    /**
     * 快餐门店
     */
    FAST(0x03),
    /**
     * 茶饮门店
     */
    TEA(0x04);

    private int type;

    BusinessType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * 获取门店类型
     */
    public static BusinessType getType(int type) {
        // The switch lists codes 1–4; 0 and any unknown value, e.g. 5, return NONE.
        switch (type) {
            case 0x01:
                return MIX;
            case 0x02:
                return DINNER;
            case 0x03:
                return FAST;
            case 0x04:
                return TEA;
            default:
                return NONE;
        }
    }

}
