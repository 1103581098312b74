/*
 * Enumerates what a coupon's goods scope refers to (SKU, SPU, category or combo), each with an
 * integer value used for lookup.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.constant;

import java.util.Arrays;
import java.util.List;

public enum CouponGoodsType {
    /**
     * skuId
     */
    SKU(1),
    /**
     * spuId
     */
    SPU(2),
    /**
     * 类目
     */
    CATEGORY(3),
    /**
     * 套餐
     */
    COMBO(4);

    private int value;

    CouponGoodsType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }


    public static CouponGoodsType valueOf(Integer value) {
        // Needed because the comparison below unboxes value, which would throw
        // NullPointerException on null; both null and unmatched values return null.
        if(null == value){
            return null;
        }
        for (CouponGoodsType couponGoodsType : values()) {
            if (couponGoodsType.getValue() == value) {
                return couponGoodsType;
            }
        }
        return null;
    }

    /**
     * values() gives a new array on each call, so this fixed-size list cannot change the enum
     * itself.
     */
    public static List<CouponGoodsType> getAllCouponGoodsType() {

        return Arrays.asList(values());
    }
}
