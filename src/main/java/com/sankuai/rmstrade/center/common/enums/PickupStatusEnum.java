/*
 * Encodes pickup progress as Thrift int codes 0 to 2 and decodes them with findByValue.
 */
package com.sankuai.rmstrade.center.common.enums;

import org.apache.thrift.TEnum;

public enum PickupStatusEnum implements TEnum
{
    //0:待自提;1-自提完成;2:部分自提
    TO_PICKUP(0),

    PICKUP_DONE(1),

    PART_PICK_UPED(2);
    ;

    private final int value;

    private PickupStatusEnum(int value)
    {
        this.value = value;
    }

    @Override
    public int getValue()
    {
        return value;
    }

    /**
     * Code 0 is a real state, TO_PICKUP, so a default-zero int decodes to it. Codes outside 0 to 2
     * return null.
     */
    public static PickupStatusEnum findByValue(int value)
    {
        switch(value) {
            case 0: return TO_PICKUP;
            case 1: return PICKUP_DONE;
            case 2: return PART_PICK_UPED;
            default: return null;
        }
    }
}
