/*
 * Dining modes keyed by an integer code, with NONE (0) meaning all modes, as its comment says.
 */
package com.sankuai.ng.config.sdk.mandatoryDishes;

import com.sankuai.ng.config.sdk.TypeCode;

public enum ModeType implements TypeCode {

    /**
     * 全部就餐方式
     */
    NONE(0),

    /**
     * 堂食
     */
    TABLE_ORDER(1),

    /**
     * 直接下单
     */
    DIRECT_ORDER(2),

    /**
     * 桌牌送餐
     */
    TABLE_CARD_DELIVERY(3),

    /**
     * 叫号就餐
     */
    CALL_NUMBER(4),

    /**
     * 快餐
     */
    FAST(5);


    @Override
    public int getType() {
        return type;
    }

    private int type;


    ModeType(int type) {
        this.type = type;
    }

    /**
     * Scans values() in declaration order and returns the first match. An unknown code such as 9
     * yields NONE, just as code 0 does.
     */
    public static ModeType getType(int type) {
        for (ModeType value : ModeType.values()) {
            if (value.getType() == type) {
                return value;
            }
        }
        return NONE;
    }


}
