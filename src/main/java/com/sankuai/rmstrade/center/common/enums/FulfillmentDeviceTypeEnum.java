/*
 * Maps twelve Thrift codes, 0 through 11 in declaration order, to the device types an order may
 * print on. getValue supplies the code sent over Thrift, and findByValue turns a received code
 * back into a constant.
 */
package com.sankuai.rmstrade.center.common.enums;

import org.apache.thrift.TEnum;

/**
 * 订单支持的打印的设备类型
 */
public enum FulfillmentDeviceTypeEnum implements TEnum {
    /**
     * 非特殊打印渠道
     */
    UNKNOWN(0),

    /**
     * POS
     */
    POS(1),

    /**
     * 第三方系统
     */
    THIRD_SYSTEM(2),

    /**
     * CCB
     */
    CCB(3),

    /**
     * 字节龙客
     */
    BYTE_DANCE_LK(4),

    /**
     * 定时任务出单
     */
    SYSTEM_SCHEDULED(5),

    /**
     * 外卖云打印
     */
    MT_WM(6),

    /**
     * 饿了么云打印
     */
    ELEME_WM(7),

    /**
     * 团购云打印
     */
    MT_GROUP(8),

    /**
     * 众包自提云打印
     */
    MT_SELF_PICK_UP(9),

/**
     * 第三方小程序
     */
    THIRD_MINI(10),

    /**
     * 外卖打印
     */
    KEETA_WM(11),

    ;

    private final int value;

    FulfillmentDeviceTypeEnum(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * The switch is written out by hand, so each new constant needs a matching case or lookups of
     * its code return null. An unlisted code such as 12 returns null, not UNKNOWN, which is only
     * code 0.
     */
    public static FulfillmentDeviceTypeEnum findByValue(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return POS;
            case 2:
                return THIRD_SYSTEM;
            case 3:
                return CCB;
            case 4:
                return BYTE_DANCE_LK;
            case 5:
                return SYSTEM_SCHEDULED;
            case 6:
                return MT_WM;
            case 7:
                return ELEME_WM;
            case 8:
                return MT_GROUP;
            case 9:
                return MT_SELF_PICK_UP;
            case 10:
                return THIRD_MINI;
            case 11:
                return KEETA_WM;
            default:
                return null;
        }
    }
}
