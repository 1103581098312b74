/*
 * Maps Thrift codes 0, 1 and 2 to the NOW, BOOK and CONFIRM rules. NOW and BOOK share their codes
 * with BookTypeEnum but are a separate type, and findByValue returns null for other codes.
 */
package com.sankuai.rmstrade.center.common.enums;

import org.apache.thrift.TEnum;

/**
 * 出品规则
 */
public enum FulfillmentMakeRuleEnum implements TEnum {

    NOW(0),

    BOOK(1),

    CONFIRM(2);

    private final int value;

    FulfillmentMakeRuleEnum(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static FulfillmentMakeRuleEnum findByValue(int value) {
        switch (value) {
            case 0:
                return NOW;
            case 1:
                return BOOK;
            case 2:
                return CONFIRM;
            default:
                return null;
        }
    }
}
