/*
 * Encodes the NORMAL, PARENT and SUB union types as Thrift int codes 0, 1 and 2, which findByValue
 * decodes.
 */
package com.sankuai.rmstrade.center.common.enums;

import org.apache.thrift.TEnum;

public enum UnionTypeEnum implements TEnum {
    NORMAL(0),
    PARENT(1),
    SUB(2);
    ;

    private final int value;

    private UnionTypeEnum(int value)
    {
        this.value = value;
    }

    @Override
    public int getValue()
    {
        return value;
    }

    /**
     * Any code outside 0 to 2 returns null, while 0 decodes to NORMAL rather than signalling
     * absence.
     */
    public static UnionTypeEnum findByValue(int value)
    {
        switch(value) {
            case 0: return NORMAL;
            case 1: return PARENT;
            case 2: return SUB;
            default: return null;
        }
    }
}
