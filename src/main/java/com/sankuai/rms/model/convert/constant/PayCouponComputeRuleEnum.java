/*
 * Pairs DISH and CASH with the integer codes 1 and 2, exposed through getValue.
 */
package com.sankuai.rms.model.convert.constant;

public enum PayCouponComputeRuleEnum {

    DISH(1), CASH(2);

    PayCouponComputeRuleEnum(int value) {
        this.value = value;
    }

    private int value;

    public int getValue() {
        return value;
    }
}
