/*
 * Maps the Thrift integer codes 0 through 5 to activity-state constants, with getValue and
 * findByValue acting as inverse lookups.
 */
package com.sankuai.rmstrade.center.common.enums;

import org.apache.thrift.TEnum;

/**
 * 营销活动状态
 */
public enum DiscountStatusEnum implements TEnum {
    UNKOWN(0),

    STORAGE(1),

    PLACE(2),

    PLACE_PAYING(3),

    PLACE_INVALID(4),

    REFUNDING(5);

    private final int value;

    DiscountStatusEnum(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Any code outside 0 to 5 yields null, not UNKOWN, so callers must tell an unrecognised code
     * apart from the explicit 0 state. A new constant also needs its own case here.
     */
    public static DiscountStatusEnum findByValue(int value) {
        switch (value) {
            case 0:
                return UNKOWN;
            case 1:
                return STORAGE;
            case 2:
                return PLACE;
            case 3:
                return PLACE_PAYING;
            case 4:
                return PLACE_INVALID;
            case 5:
                return REFUNDING;
            default:
                return null;
        }
    }

}
