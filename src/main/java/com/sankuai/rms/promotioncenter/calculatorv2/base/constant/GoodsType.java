/*
 * Enum of goods kinds keyed by integer code, where valueOf scans the constants and returns null
 * for a null or unmatched code rather than throwing.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.constant;

public enum GoodsType {
    /**
     * 普通商品
     */
    NORMAL_GOODS(0),
    /**
     * 服务费
     */
    SERVICE_FEE(1),
    /**
     * 配送费
     */
    DELIVERY_FEE(2),
    /**
     * 虚拟商品
     */
    VIRTUAL(3),
    ;
    private final int value;

    GoodsType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Overloads the built-in name lookup; passing an int selects this version through boxing.
     */
    public static GoodsType valueOf(Integer value) {
        if (value == null) {
            return null;
        }
        for (GoodsType goodsType : GoodsType.values()) {
            if (goodsType.getValue() == value) {
                return goodsType;
            }
        }
        return null;
    }
}
