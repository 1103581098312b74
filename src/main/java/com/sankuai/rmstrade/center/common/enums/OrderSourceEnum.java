/*
 * Maps each order source to a fixed int code and back through the Thrift TEnum contract. getValue
 * yields the code that is sent or stored, and findByValue turns a received code back into a
 * constant. Codes are sparse and do not follow declaration order, so the int code identifies a
 * source, never ordinal(); for example, FINANCE_POS has ordinal 8 but code 9.
 */
package com.sankuai.rmstrade.center.common.enums;

import org.apache.thrift.TEnum;

public enum OrderSourceEnum implements TEnum
{
    UNKNOWN(-1),
    POS(1),
    WAITER(2),
    DC(3),
    MCASHIER(4),
    WIN_POS(5),
    MCASHIER_V1(6),
    MCASHIER_HD(7),

    FINANCE_POS(9),
    RETAIL(10),
    IOS_WAITER(11),
    NEW_LAND_N850(12), //新大陆N850
    BLUE(13),
    ZNZF_TAIKA(14),
    NEW_LAND_N550(15),
    WANG_POS(16),
    NEW_LAND_N900(17),
    NEW_LAND_N910(18),
    U78_E(19),
    MT_WM(21),
    ELE_WM(22),
    PRE_DC(23),
    QUEUE_DC(24),
    ORDER_PDA(25),
    PAD_DC(26),
    SELF_WM(27),
    SELF_PICKUP(28),
    THIRD_APPLET(29),
    STORE_SELF_WM(30),
    DY_WM(32),
    PAYMENT_QR(33),
    MT_PICK_UP_ONLINE(34),
    MT_GROUP(35),
    KEETA_WM(36),
    ALI_COUPON(37),
    MICRO(100),
    ;

    private final int value;

    private OrderSourceEnum(int value)
    {
        this.value = value;
    }

    @Override
    public int getValue()
    {
        return value;
    }

    /**
     * Reverses getValue through an explicit switch, so a new constant also needs a case here, or
     * its code decodes to null. Codes with no constant, such as 8, 20 or 31, return null rather
     * than UNKNOWN. Only -1 yields UNKNOWN, so callers must handle a null result.
     */
    public static OrderSourceEnum findByValue(int value)
    {
        switch(value) {
            case -1: return UNKNOWN;
            case 1: return POS;
            case 2: return WAITER;
            case 3: return DC;
            case 4: return MCASHIER;
            case 5: return WIN_POS;
            case 6: return MCASHIER_V1;
            case 7: return MCASHIER_HD;
            case 9: return FINANCE_POS;
            case 10: return RETAIL;
            case 11: return IOS_WAITER;
            case 12: return NEW_LAND_N850;
            case 13: return BLUE;
            case 14: return ZNZF_TAIKA;
            case 15: return NEW_LAND_N550;
            case 16: return WANG_POS;
            case 17: return NEW_LAND_N900;
            case 18: return NEW_LAND_N910;
            case 19: return U78_E;
            case 21: return MT_WM;
            case 22: return ELE_WM;
            case 23: return PRE_DC;
            case 24: return QUEUE_DC;
            case 25: return ORDER_PDA;
            case 26: return PAD_DC;
            case 27: return SELF_WM;
            case 28: return SELF_PICKUP;
            case 29: return THIRD_APPLET;
            case 30: return STORE_SELF_WM;
            case 32: return DY_WM;
            case 33: return PAYMENT_QR;
            case 34: return MT_PICK_UP_ONLINE;
            case 35: return MT_GROUP;
            case 36: return KEETA_WM;
            case 37: return ALI_COUPON;
            case 100: return MICRO;
            default: return null;
        }
    }
}
