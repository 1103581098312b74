/*
 * Maps the box charge code to per-goods (1) or per-order (2) charging.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 餐盒费收取方式
 */
public enum BoxChargeType implements TypeCode {
    GOODS(1),
    ORDER(2);

    private int type;

    BoxChargeType(int type) {
        this.type = type;
    }


    /**
     * Only 2 selects ORDER; every other value, including 0 and negatives, yields GOODS.
     */
    public static BoxChargeType getType(int type) {
        if (type == ORDER.getType()) {
            return ORDER;
        }
        return GOODS;
    }

    @Override
    public int getType() {
        return type;
    }
}
