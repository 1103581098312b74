/*
 * Holds served-status codes written as bit shifts, so SERVED is 1 << 0, that is 1.
 */
package com.sankuai.rmstrade.center.common.enums;

import org.apache.thrift.TEnum;

/**
 * 送达状态
 */
public enum FulfillmentServedStatusEnum implements TEnum {
    UNKNOWN(0),  //未设置

    SERVED(1 << 0), //已送达

    ;


    private final int value;

    FulfillmentServedStatusEnum(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Matches exact values only: 1 resolves to SERVED, but a combined mask such as 3 returns null.
     */
    public static FulfillmentServedStatusEnum findByValue(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1 << 0:
                return SERVED;
            default:
                return null;
        }
    }
}
