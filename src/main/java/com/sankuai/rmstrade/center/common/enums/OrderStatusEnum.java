/*
 * Encodes order status as spaced int codes for Thrift, with getValue going out and findByValue
 * coming back.
 */
package com.sankuai.rmstrade.center.common.enums;

import org.apache.thrift.TEnum;

public enum OrderStatusEnum implements TEnum
{
    CREATED(100),

    ORDERED(200),

    PAYED(300),

    CHARGE_BACK(500),

    CANCELED(600),

    ;

    private final int value;

    private OrderStatusEnum(int value)
    {
        this.value = value;
    }

    @Override
    public int getValue()
    {
        return value;
    }

    /**
     * Returns null for any code without a constant, including the gap at 400 between PAYED (300)
     * and CHARGE_BACK (500).
     */
    public static OrderStatusEnum findByValue(int value)
    {
        switch(value) {
            case 100: return CREATED;
            case 200: return ORDERED;
            case 300: return PAYED;
            case 500: return CHARGE_BACK;
            case 600: return CANCELED;
            default: return null;
        }
    }
}
