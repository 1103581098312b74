/*
 * Maps integer coupon codes to coupon kinds.
 */
package com.sankuai.ng.config.sdk.pay;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 券的类型
 */
public enum  CouponType implements TypeCode {
    /**
     * 无效
     */
    NONE (0),
    /**
     * 代金券
     */
    VOUCHER (100),
    /**
     * 商品现金券
     */
    GOODS_COUPON (101);

    private int type;

    @Override
    public int getType() {
        return type;
    }

    CouponType(int type) {
        this.type = type;
    }

    /**
     * Resolves a code with a switch: 100 gives VOUCHER, 101 gives GOODS_COUPON, and anything else,
     * such as 0 or 102, falls back to NONE.
     */
    public static CouponType getType(int i){
        switch (i){
            case 100:
                return VOUCHER;
            case 101:
                return GOODS_COUPON;
            default:
                return NONE;
        }
    }

}
