/*
 * Maps the operating system or client platform of an order to int codes 1 to 10 for Thrift.
 * getValue encodes a constant and findByValue decodes a code back.
 */
package com.sankuai.rmstrade.center.common.enums;

import org.apache.thrift.TEnum;

public enum OrderSourceOsEnum implements TEnum
{
    WINDOWS(1),
    ANDROID_APP(2),
    IOS_APP(3),
    WEB(4),
    H5(5),
    WECHAT_MINI_PROGRAM(6),
    ALIPAY_MINI_PROGRAM(7),
    MT_MINI_PROGRAM(8),
    MALUBIANBIAN_PROGRAM(9),
    DOUYIN_PROGRAM(10);
    ;

    private final int value;

    private OrderSourceOsEnum(int value)
    {
        this.value = value;
    }

    @Override
    public int getValue()
    {
        return value;
    }

    /**
     * Decodes with a switch. Codes 0, negatives and anything above 10 return null, because this
     * enum has no UNKNOWN constant to fall back on.
     */
    public static OrderSourceOsEnum findByValue(int value)
    {
        switch(value) {
            case 1: return WINDOWS;
            case 2: return ANDROID_APP;
            case 3: return IOS_APP;
            case 4: return WEB;
            case 5: return H5;
            case 6: return WECHAT_MINI_PROGRAM;
            case 7: return ALIPAY_MINI_PROGRAM;
            case 8: return MT_MINI_PROGRAM;
            case 9: return MALUBIANBIAN_PROGRAM;
            case 10: return DOUYIN_PROGRAM;
            default: return null;
        }
    }
}
