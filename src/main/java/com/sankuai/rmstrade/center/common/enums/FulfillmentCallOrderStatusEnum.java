/*
 * Maps call codes 0 and 1 to WAIT_CALL and ALL_CALLED for Thrift. findByValue returns null for any
 * other code, so a new state needs both a constant and a case.
 */
package com.sankuai.rmstrade.center.common.enums;

import org.apache.thrift.TEnum;

/**
 * 叫号状态
 */
public enum FulfillmentCallOrderStatusEnum implements TEnum {
    WAIT_CALL(0),

    ALL_CALLED(1),
    ;

    private final int value;

    FulfillmentCallOrderStatusEnum(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static FulfillmentCallOrderStatusEnum findByValue(int value) {
        switch (value) {
            case 0:
                return WAIT_CALL;
            case 1:
                return ALL_CALLED;
            default:
                return null;
        }
    }
}
