/*
 * Defines whether a pay coupon follows dish voucher rules (1) or cash voucher rules (2).
 */
package com.sankuai.sjst.rms.order.calculator.common;

/**
 * 券计算规则枚举
 *
 */
public enum PayCouponComputeRuleEnum {

    DISH(1, "按照菜品券规则计算"),
    CASH(2, "按照代金券规则计算"),
    ;

    int code;
    String desc;

    PayCouponComputeRuleEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * isCashVoucher and isDishVoucher never both return true; a code outside 1 and 2, such as 0,
     * makes both return false.
     */
    public static boolean isCashVoucher(int code){
        return CASH.getCode()==code;
    }

    public static boolean isDishVoucher(int code){
        return DISH.getCode()==code;
    }
}
