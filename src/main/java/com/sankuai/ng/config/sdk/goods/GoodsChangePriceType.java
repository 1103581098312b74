/*
 * Maps integer price-change codes to no change, fixed increase or percentage increase; NONE's own
 * code is 1, not 0.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 改价方式
 */
public enum GoodsChangePriceType implements TypeCode {
    /**
     * 不改价
     */
    NONE(1),
    /**
     * 固定增价
     */
    FIX_INCREASE(2),
    /**
     * 百分比例提价
     */
    PERCENT_INCREASE(3);

    private int type;

    @Override
    public int getType() {
        return type;
    }

    GoodsChangePriceType(int type) {
        this.type = type;
    }

    /**
     * Case 1 falls through into default, so 1, 0 and any unknown value such as 9 all return NONE.
     */
    public static GoodsChangePriceType getType(int type) {
        switch (type) {
            case 2:
                return FIX_INCREASE;
            case 3:
                return PERCENT_INCREASE;
            case 1:
            default:
                return NONE;
        }
    }
}
