/*
 * Online or offline mode enum with int codes, a lookup from code, and a string form that shows
 * both the constant name and its code.
 */
package com.sankuai.ng.config.sdk.pay;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 支付模式
 * 1 在线支付
 * 2 离线支付
 */
public enum PayModeEnum implements TypeCode {
    ONLINE(1),
    OFFLINE(2);
    private int mode;

    PayModeEnum(int mode) {
        this.mode = mode;
    }

    @Deprecated
    public static PayModeEnum getMode(int mode) {
        return getType(mode);
    }

    /**
     * Any value other than 1 yields OFFLINE, so 2, 0 and 5 all give OFFLINE; the deprecated
     * getMode returns the same result.
     */
    public static PayModeEnum getType(int type) {
        if (PayModeEnum.ONLINE.mode == type) {
            return ONLINE;
        } else if (OFFLINE.mode == type) {
            return OFFLINE;
        } else {
            return OFFLINE;
        }
    }

    /**
     * For ONLINE this returns {"PayModeEnum":ONLINE, "mode":"1"}, since Enum.toString gives the
     * constant name.
     */
    @Override
    public String toString() {
        return "{\"PayModeEnum\":" + super.toString() + ", \"mode\":\"" + mode + "\"}";
    }

    /**
     * 获取 mode
     *
     * @return value mode
     */
    @Deprecated
    public int getMode() {
        return mode;
    }

    @Override
    public int getType() {
        return mode;
    }
}
