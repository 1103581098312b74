/*
 * Rule types for discount coupons: code 0 discounts all goods and code 1 is a quantity-threshold
 * single-item discount. Lombok's @ToString generates the toString method.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

import lombok.ToString;

/**
 * 折扣券规则类型枚举
 */
@ToString
public enum DiscountCouponRuleType {

    DISCOUNT_ALL_GOODS(0,"打折所有商品"),
    GOODS_PACKAGE_SINGLE_DISCOUNT(1,"满量单品折扣");

    private int value;
    private String desc;

    DiscountCouponRuleType(int value, String desc){
        this.value=value;
        this.desc=desc;
    }

    public int getValue(){
        return this.value;
    }

    public String getDesc(){
        return desc;
    }

    /**
     * Any code other than 0 or 1 returns null, so callers need a null check.
     */
    public static DiscountCouponRuleType valueOf(int value){
        for (DiscountCouponRuleType type : DiscountCouponRuleType.values()) {
            if(type.value==value){
                return type;
            }
        }
        return null;
    }
}
