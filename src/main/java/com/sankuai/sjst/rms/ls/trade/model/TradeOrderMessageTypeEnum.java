/*
 * Two message kinds, new order (1) and order changed (2), and getCode maps a code back to its
 * constant.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.Getter;

@Getter
public enum TradeOrderMessageTypeEnum {

    /**
     * 新单消息
     */
    NEW_ORDER_MSG(1, "新单消息"),

    /**
     * 订单变更消息
     */
    ORDER_CHANGED(2, "订单变更消息"),
    ;

    private final Integer code;

    private final String description;

    TradeOrderMessageTypeEnum(final Integer code, final String description) {

        this.code = code;
        this.description = description;
    }

    /**
     * Returns the matching constant, not the Integer code, and reads the field directly; a null or
     * unknown code returns null.
     */
    public static TradeOrderMessageTypeEnum getCode(Integer code) {

        for (TradeOrderMessageTypeEnum tomte : TradeOrderMessageTypeEnum.values()) {
            if (tomte.code.equals(code)) {
                return tomte;
            }
        }
        return null;
    }
}
