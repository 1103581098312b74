/*
 * Names what a deposit is for, from undefined through custom to banquet or dinner reservation,
 * keyed by int values 0 to 3.
 */
package com.sankuai.ng.business.deposit.common.constants;

/**
 * 定金用途
 **/
public enum DepositPurpose {
    UNKNOWN(0, "未定义订金"),
    DIY(1, "自定义订金"),
    BANQUET_RESERVATION(2, "宴会预订"),
    DINNER_RESERVATION(3, "正餐预订"),
    ;
    private int value;

    private String name;

    DepositPurpose(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * Value 0 maps to UNKNOWN, but values outside 0 to 3, such as 4, return null, so callers must
     * still check for null.
     */
    public static DepositPurpose fromValue(int value) {
        for (DepositPurpose item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
