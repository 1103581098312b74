/*
 * Maps plan status codes 0 through 3 for Thrift, with PROCESSING at 1 between INITIAL and
 * COMPLETED. CANCELED is 3 here, one higher than in FulfillmentPlanAcceptStatusEnum, and
 * findByValue returns null for other codes.
 */
package com.sankuai.rmstrade.center.common.enums;

import org.apache.thrift.TEnum;

public enum FulfillmentPlanStatusEnum implements TEnum {
    INITIAL(0),

    PROCESSING(1),

    COMPLETED(2),

    CANCELED(3),
    ;

    private final int value;

    FulfillmentPlanStatusEnum(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static FulfillmentPlanStatusEnum findByValue(int value) {
        switch (value) {
            case 0:
                return INITIAL;
            case 1:
                return PROCESSING;
            case 2:
                return COMPLETED;
            case 3:
                return CANCELED;
            default:
                return null;
        }
    }
}
