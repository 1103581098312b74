/*
 * Defines the member coupon result codes; only one reason is present.
 */
package com.sankuai.sjst.rms.order.calculator.common;

public enum MemberCouponReturnCodeEnum {
    /**
     * Code 1 here has the same meaning as code 5 in CouponReturnCodeEnum, so the two code sets
     * must not be mixed.
     */
    CONFLICT_PAY(1,"存在互斥的支付");

    int code;
    String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    MemberCouponReturnCodeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
