/*
 * Sale-time states of a product, each with a fixed int code: 0 in sale, 1 before sale starts, 2
 * after sale stops.
 */
package com.sankuai.ng.deal.common.sdk.goods;

/**
 * 售卖时间状态枚举
 */
public enum SpuTimeStatus {
    /**
     * 在售中
     */
    IN_SALE(0),
    /**
     * 在售前
     */
    BEFORE_BEGIN_SALE(1),
    /**
     * 停售后
     */
    AFTER_STOP_SALE(2);

    private int code;

    SpuTimeStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
