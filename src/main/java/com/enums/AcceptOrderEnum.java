/*
 * Maps integer order-source codes to order channels, and resolves a code back to its constant by a
 * linear search over all values.
 */
package com.enums;

public enum AcceptOrderEnum {

    PLATFORM_WM(1, "平台外卖"),
    SELF_WM(2, "自营外卖"),
    DC(3, "扫码点餐"),
    PRE_DC(23,"预点餐"),
    THIRD_APPLET(29, "第三方小程序");

    private int value;

    private String desc;

    AcceptOrderEnum(int value, String desc) {

        this.value = value;

        this.desc = desc;
    }

    public int getValue() {

        return value;
    }

    public String getDesc() {

        return desc;
    }

    public static AcceptOrderEnum getByValue(int value) {
        for (AcceptOrderEnum aoe : AcceptOrderEnum.values()) {
            if (aoe.getValue() == value) {
                return aoe;
            }
        }
        // A code with no constant, such as 4, yields null rather than an exception, so callers
        // must check the result.
        return null;
    }
}
