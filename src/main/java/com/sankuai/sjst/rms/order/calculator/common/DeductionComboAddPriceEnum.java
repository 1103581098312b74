/*
 * Defines whether a combo's surcharge amount may be deducted, with code 1 meaning deductible and
 * code 2 meaning not deductible.
 */
package com.sankuai.sjst.rms.order.calculator.common;

/**
 * 套餐加价金额是否可抵扣枚举
 *
 */
public enum DeductionComboAddPriceEnum {

    DEDUCTION_COMBO_ADD_PRICE(1, "可以抵扣"),
    NON_DEDUCTION_COMBO_ADD_PRICE(2, "不能抵扣加价金额"),
    ;

    private int code;

    private String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    DeductionComboAddPriceEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Only code 2 returns true, so an unknown code such as 0 is treated as deductible by this
     * check.
     */
    public static boolean isNonDeductionComboAddPrice(int code) {
        return NON_DEDUCTION_COMBO_ADD_PRICE.getCode() == code;
    }
}
