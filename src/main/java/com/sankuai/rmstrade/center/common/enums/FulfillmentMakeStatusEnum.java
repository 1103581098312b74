/*
 * Maps make-status codes -1 through 2 for Thrift, ordered from the precomputed placeholder through
 * not started, in progress and done.
 */
package com.sankuai.rmstrade.center.common.enums;

import org.apache.thrift.TEnum;

/**
 * 出品状态
 */
public enum FulfillmentMakeStatusEnum implements TEnum {

    // -1 先计算出品状态的初值
    NO_INITIAL(-1),

    // 未做，初值
    INITIAL(0),

    // 做中
    PROCESSING(1),

    // 做完
    COMPLETED(2),
    ;

    private final int value;

    FulfillmentMakeStatusEnum(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * The -1 case lets a negative code resolve to NO_INITIAL; anything below -1 or above 2 returns
     * null.
     */
    public static FulfillmentMakeStatusEnum findByValue(int value) {
        switch (value) {
            case -1:
                return NO_INITIAL;
            case 0:
                return INITIAL;
            case 1:
                return PROCESSING;
            case 2:
                return COMPLETED;
            default:
                return null;
        }
    }

}
