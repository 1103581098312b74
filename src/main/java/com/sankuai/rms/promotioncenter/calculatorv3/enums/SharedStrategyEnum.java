/*
 * Defines how a promotion shares with others: fully shared (code 1), or shared at order level but
 * exclusive per goods (code 2). codeOf looks a code up in a static map and returns null for any
 * other code, such as 0.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.enums;

import com.google.common.collect.Maps;

import java.util.Map;

public enum SharedStrategyEnum {

    /**
     * 共享
     */
    SHARE(1, "共享"),

    /**
     * 订单同享菜品互斥
     */
    ORDER_SHARE_GOODS_CONFLICT(2, "订单同享，菜品互斥");


    private static final Map<Integer, SharedStrategyEnum> CODE_MAP = Maps.newHashMap();

    private int code;
    private String desc;

    static {
        SharedStrategyEnum[] strategies = SharedStrategyEnum.values();
        for (SharedStrategyEnum strategy : strategies) {
            CODE_MAP.put(strategy.code, strategy);
        }
    }

    SharedStrategyEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static final SharedStrategyEnum codeOf(int i) {
        return CODE_MAP.get(i);
    }

}
