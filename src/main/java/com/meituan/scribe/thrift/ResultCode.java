/*
 * A Thrift enum of two result codes, each carrying a fixed integer. findByValue maps an integer
 * back to its constant and returns null for any value other than 0 or 1.
 */
package com.meituan.scribe.thrift;

import org.apache.thrift.TEnum;

public enum ResultCode implements TEnum {
    OK(0),
    TRY_LATER(1);

    private final int value;

    private ResultCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static ResultCode findByValue(int value) {
        switch (value) {
            case 0:
                return OK;
            case 1:
                return TRY_LATER;
            default:
                return null;
        }
    }
}
