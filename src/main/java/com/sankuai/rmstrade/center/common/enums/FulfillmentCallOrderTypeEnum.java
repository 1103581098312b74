/*
 * Maps Thrift codes 0 through 4 to call types, with UNKNOWN holding code 0. findByValue mirrors
 * getValue through an explicit switch, so findByValue(getValue()) returns the same constant, while
 * codes such as 5 or -1 yield null rather than UNKNOWN.
 */
package com.sankuai.rmstrade.center.common.enums;

import org.apache.thrift.TEnum;

/**
 * 叫号类型
 */
public enum FulfillmentCallOrderTypeEnum implements TEnum {
    UNKNOWN(0),
    MANUAL_LINE(1),
    MANUAL_CLICK(2),
    SCANCODE(3),

    CCB(4),

    ;


    private final int value;

    FulfillmentCallOrderTypeEnum(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static FulfillmentCallOrderTypeEnum findByValue(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return MANUAL_LINE;
            case 2:
                return MANUAL_CLICK;
            case 3:
                return SCANCODE;
            case 4:
                return CCB;
            default:
                return null;
        }
    }
}
