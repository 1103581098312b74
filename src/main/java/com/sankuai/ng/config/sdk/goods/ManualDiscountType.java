/*
 * Maps integer codes to whether manual discounts are allowed, with ENABLE (20) as the default.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 是否允许手动优惠
 *
 */
public enum ManualDiscountType implements TypeCode {
    /**
     * 不允许
     */
    DISABLE(10),

    /**
     * 允许，默认
     */
    ENABLE(20);

    private int type;

    ManualDiscountType(int type) {
        this.type = type;
    }

    /**
     * Only 10 disables; 20, 0 and any other value return ENABLE.
     */
    public static ManualDiscountType getType(int type) {
        if (type == 10) {
            return DISABLE;
        }
        return ENABLE;
    }

    @Override
    public int getType() {
        return type;
    }
}
