/*
 * Maps the integer codes 1 and 2 of an additional-fee discount, fee waived or fee reduced, to enum
 * constants and back.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.constant;

/**
 * 附加费优惠类型
 */
public enum AdditionalFeeDiscountType {
    /**
     *  配送费/服务费减免
     */
    ADDITIONAL_FEE_FREE(1),

    /**
     *  配送费/服务费减少
     */
    ADDITIONAL_FEE_REDUCE(2);

    private final int value;

    AdditionalFeeDiscountType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * A linear scan finds the constant by code. A null argument, or any code other than 1 or 2,
     * returns null rather than throwing.
     */
    public static AdditionalFeeDiscountType valueOf(Integer value) {
        if (value == null) {
            return null;
        }

        for (AdditionalFeeDiscountType feeDiscountType : AdditionalFeeDiscountType.values()) {
            if (feeDiscountType.getValue() == value) {
                return feeDiscountType;
            }
        }

        return null;
    }
}
