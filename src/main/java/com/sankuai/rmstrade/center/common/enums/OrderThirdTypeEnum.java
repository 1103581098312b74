/*
 * Gives each third-party order type an int code for Thrift and decodes codes back with
 * findByValue.
 */
package com.sankuai.rmstrade.center.common.enums;

import org.apache.thrift.TEnum;

public enum OrderThirdTypeEnum implements TEnum
{
    DC(1),
    PRE_DC(2),
    BANQUET(3),
    DINNER_RESERVATION(4),
    SMART_RESERVATION(5),
    QIMAI(11),
    FEIMA(12),
    MALUBIANBIAN(13);

    private final int value;

    private OrderThirdTypeEnum(int value)
    {
        this.value = value;
    }

    @Override
    public int getValue()
    {
        return value;
    }

    /**
     * Codes run from 1 to 5 and then from 11 to 13. Anything else, such as 6 or 10, returns null,
     * so callers must check the result before using it.
     */
    public static OrderThirdTypeEnum findByValue(int value)
    {
        switch(value) {
            case 1: return DC;
            case 2: return PRE_DC;
            case 3: return BANQUET;
            case 4: return DINNER_RESERVATION;
            case 5: return SMART_RESERVATION;
            case 11: return QIMAI;
            case 12: return FEIMA;
            case 13: return MALUBIANBIAN;
            default: return null;
        }
    }
}
