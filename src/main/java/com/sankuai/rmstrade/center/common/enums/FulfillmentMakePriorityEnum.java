/*
 * Maps the Thrift codes 10 and 20 to two make priorities; the codes are spaced by ten rather than
 * counted from zero.
 */
package com.sankuai.rmstrade.center.common.enums;

import org.apache.thrift.TEnum;

/**
 * 开始出品优先级
 */
public enum FulfillmentMakePriorityEnum implements TEnum {
    URGENT(10),

    //第三方平台
    THIRD_PARTY_PRIORITY(20),
    ;

    private final int value;

    FulfillmentMakePriorityEnum(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }


    /**
     * Only 10 and 20 resolve; 0, 15 or any other value returns null.
     */
    public static FulfillmentMakePriorityEnum findByValue(int value) {
        switch (value) {
            case 10:
                return URGENT;
            case 20:
                return THIRD_PARTY_PRIORITY;
            default:
                return null;
        }
    }
}
