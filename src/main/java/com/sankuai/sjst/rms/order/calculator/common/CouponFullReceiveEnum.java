/*
 * Defines whether a coupon must be fully deducted, with code 1 meaning yes and code 2 meaning no.
 */
package com.sankuai.sjst.rms.order.calculator.common;

/**
 * 是否需要全部抵扣
 *
 */

public enum CouponFullReceiveEnum {

    ALL_DEDUCTION(1, "需全部抵扣"),
    PART_DEDUCTION(2, "无需全部抵扣"),
    ;

    private int code;

    private String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    CouponFullReceiveEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
    /**
     * Only code 1 returns true; 2 or any unknown code such as 0 returns false.
     */
    public static boolean isAllDeductionSetting(int code){
        return ALL_DEDUCTION.getCode()==(code);
    }
}
