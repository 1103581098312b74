/*
 * Maps integer sell status codes to on-sale (1) or stopped (2).
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 商品售卖状态
 */
public enum GoodsSellStatusType implements TypeCode {
    /**
     * 在售
     */
    ON_SALE(1),
    /**
     * 停售
     */
    STOP_SALE(2);

    private int type;

    @Override
    public int getType() {
        return type;
    }

    GoodsSellStatusType(int type) {
        this.type = type;
    }

    /**
     * Only 2 yields STOP_SALE; 1, 0 and any unknown value default to ON_SALE.
     */
    public static GoodsSellStatusType getType(int type) {
        if (type == 2) {
            return STOP_SALE;
        }
        return ON_SALE;
    }
}
