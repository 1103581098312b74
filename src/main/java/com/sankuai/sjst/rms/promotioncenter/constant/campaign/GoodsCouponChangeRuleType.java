/*
 * Ways a goods coupon is redeemed: direct exchange (0) or through buy-and-get rules (1), with a
 * lookup by code.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

import lombok.ToString;

/**
 * 优惠券兑换方式枚举
 */
@ToString
public enum GoodsCouponChangeRuleType {

    DIRECT_CHANGE(0,"直接兑换"),
    GOODS_BUY_FREE_RULE_CHANGE(1,"买赠兑换方式");

    private int value;
    private String desc;

    GoodsCouponChangeRuleType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int getValue(){
        return this.value;
    }

    public String getDesc(){
        return desc;
    }

    /**
     * Any code other than 0 or 1 returns null.
     */
    public static GoodsCouponChangeRuleType valueOf(int value){
        for (GoodsCouponChangeRuleType type : GoodsCouponChangeRuleType.values()) {
            if(type.value == value){
                return type;
            }
        }
        return null;
    }
}
