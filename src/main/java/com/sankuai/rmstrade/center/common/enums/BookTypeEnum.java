/*
 * Pairs the Thrift codes 0 and 1 with the NOW and BOOK constants. findByValue reverses getValue
 * and returns null for any other code instead of throwing.
 */
package com.sankuai.rmstrade.center.common.enums;

import org.apache.thrift.TEnum;

public enum BookTypeEnum implements TEnum {
    NOW(0),
    BOOK(1);

    private final int value;


    BookTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static BookTypeEnum findByValue(int value) {
        switch (value) {
            case 0:
                return NOW;
            case 1:
                return BOOK;
            default:
                return null;
        }
    }
}
