/*
 * Maps Thrift codes 0, 1 and 2 to plan types, with UNKNOWN as the explicit code 0. findByValue
 * returns null rather than UNKNOWN for any code outside that range.
 */
package com.sankuai.rmstrade.center.common.enums;

import org.apache.thrift.TEnum;

public enum FulfillmentPlanTypeEnum implements TEnum {
    UNKNOWN(0),

    MEAL(1),

    VIR(2),
    ;

    private final int value;

    FulfillmentPlanTypeEnum(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static FulfillmentPlanTypeEnum findByValue(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return MEAL;
            case 2:
                return VIR;
            default:
                return null;
        }
    }
}
