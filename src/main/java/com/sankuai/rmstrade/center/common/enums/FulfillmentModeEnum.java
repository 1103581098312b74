/*
 * Maps Thrift codes 0 and 1 to ONLINE and OFFLINE fulfillment. findByValue returns null for any
 * other code, so a missing or corrupt value does not silently become either mode.
 */
package com.sankuai.rmstrade.center.common.enums;

import org.apache.thrift.TEnum;

/**
 * fulfillment类型, 线上/线下
 */
public enum FulfillmentModeEnum implements TEnum {

    ONLINE(0),

    OFFLINE(1),
    ;

    private final int value;

    FulfillmentModeEnum(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static FulfillmentModeEnum findByValue(int value) {
        switch (value) {
            case 0:
                return ONLINE;
            case 1:
                return OFFLINE;
            default:
                return null;
        }
    }
}
