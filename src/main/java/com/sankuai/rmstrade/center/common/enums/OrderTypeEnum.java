/*
 * Encodes order types as int codes for Thrift. The first four step by 100 from 100 to 400, and the
 * coupon, card and charge types step by 100 from 1000 to 1400.
 */
package com.sankuai.rmstrade.center.common.enums;

import org.apache.thrift.TEnum;

public enum OrderTypeEnum implements TEnum
{
    DINE_IN(100),

    TAKE_OUT(200),

    WM(300),

    PART_TAKE_OUT(400),

    VIRTUAL_PACKAGE_COUPON(1000),

    VIRTUAL_BENEFIT_CARD(1100),

    VIRTUAL_DISCOUNT_COUPON(1200),

    PLATFORM_COUPON(1300),

    VIRTUAL_CHARGE(1400),

    ;

    private final int value;

    private OrderTypeEnum(int value)
    {
        this.value = value;
    }

    @Override
    public int getValue()
    {
        return value;
    }

    /**
     * Matches codes exactly, so values between steps, such as 500 or 1050, return null. The code
     * identifies a type, not ordinal(); for example, VIRTUAL_PACKAGE_COUPON has ordinal 4 but code
     * 1000.
     */
    public static OrderTypeEnum findByValue(int value)
    {
        switch(value) {
            case 100: return DINE_IN;
            case 200: return TAKE_OUT;
            case 300: return WM;
            case 400: return PART_TAKE_OUT;
            case 1000: return VIRTUAL_PACKAGE_COUPON;
            case 1100: return VIRTUAL_BENEFIT_CARD;
            case 1200: return VIRTUAL_DISCOUNT_COUPON;
            case 1300: return PLATFORM_COUPON;
            case 1400: return VIRTUAL_CHARGE;
            default: return null;
        }
    }
}
