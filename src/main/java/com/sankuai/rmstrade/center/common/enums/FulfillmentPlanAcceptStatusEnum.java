/*
 * Maps plan acceptance codes 0 through 2 to INITIAL, COMPLETED and CANCELED. CANCELED is 2 here
 * but 3 in FulfillmentPlanStatusEnum, so the two enums' codes cannot be swapped; findByValue
 * returns null for other codes.
 */
package com.sankuai.rmstrade.center.common.enums;

import org.apache.thrift.TEnum;

/**
 * plan接受状态
 */
public enum FulfillmentPlanAcceptStatusEnum implements TEnum {
    INITIAL(0),

    COMPLETED(1),
    
    CANCELED(2),
    ;
    
    private final int value;
    
    FulfillmentPlanAcceptStatusEnum(int value) {
        this.value = value;
    }
    
    @Override
    public int getValue() {
        return value;
    }
    
    public static FulfillmentPlanAcceptStatusEnum findByValue(int value) {
        switch (value) {
            case 0:
                return INITIAL;
            case 1:
                return COMPLETED;
            case 2:
                return CANCELED;
            default:
                return null;
        }
    }
}
