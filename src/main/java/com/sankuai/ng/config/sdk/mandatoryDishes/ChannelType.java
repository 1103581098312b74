/*
 * Sales channels keyed by an integer code, where NONE (0) stands for all channels, as its comment
 * says.
 */
package com.sankuai.ng.config.sdk.mandatoryDishes;

import com.sankuai.ng.config.sdk.TypeCode;

public enum ChannelType implements TypeCode {

    /**
     * 全部渠道
     */
    NONE(0),

    /**
     * POS 下单
     */
    POS_ORDER(1),

    /**
     * 扫码下单
     */
    SCAN_ORDER(2),

    /**
     * 预排餐
     */
    PRE_ORDER(30),

    /**
     * 自营-外卖
     */
    SELF_WM(40),

    /**
     * 自营-自提
     */
    SELF_PICKUP(50);

    @Override
    public int getType() {
        return type;
    }

    private int type;

    ChannelType(int type) {
        this.type = type;
    }

    /**
     * Linear scan over values(). An unknown code such as 3 falls through to NONE, the same value
     * that code 0 yields.
     */
    public static ChannelType getType(int type) {
        for (ChannelType value : ChannelType.values()) {
            if (value.getType() == type) {
                return value;
            }
        }
        return NONE;
    }
}
