/*
 * Encodes the VIP source of an order as a Thrift int code; only two codes are defined.
 */
package com.sankuai.rmstrade.center.common.enums;

import org.apache.thrift.TEnum;

public enum OrderVipSourceEnum implements TEnum
{
    UNKNOWN(-1),
    DC(4),
    ;

    private final int value;

    private OrderVipSourceEnum(int value)
    {
        this.value = value;
    }

    @Override
    public int getValue()
    {
        return value;
    }

    /**
     * Only -1 maps to UNKNOWN. Any other unmatched code, such as 0, returns null.
     */
    public static OrderVipSourceEnum findByValue(int value)
    {
        switch(value) {
            case -1: return UNKNOWN;
            case 4: return DC;
            default: return null;
        }
    }
}
