/*
 * Maps numeric coupon type codes to named constants. getByType scans values() one by one and
 * returns null for a code with no constant.
 */
package com.sankuai.ng.sdk.groupcoupon.bean;

public enum CouponTypeEnum {

    UNDEFINE(0),
    VOUCHER(1),//代金券
    GOODS(2),//商品团购
    CARD(3),//次卡
    MEMBER_VOUCHER_DISCOUNT(4),//会员之声折
    MEMBER_DELIVERY(6),//会员之声配送折扣券
    MEMBER_GOODS_ADDITION(7),//会员之声加价购
    MEMBER_GOODS_SIDE(8),//会员之声赠送
    ;
    private int type;

    public Integer getType() {
        return  type;
    }

    CouponTypeEnum(int type) {
        this.type = type;
    }

    public static CouponTypeEnum getByType(int type)
    {
        for (CouponTypeEnum selfEnum : CouponTypeEnum.values())
        {
            // The int argument is autoboxed, so equals compares values. Code 5 matches nothing and
            // gives null.
            if(selfEnum.getType().equals(type)){
                return selfEnum;
            }
        }
        return null;
    }
}
