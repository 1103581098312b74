/*
 * Pairs the item pack flags, 1 for packed and 2 for not packed, with display names.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.Getter;

@Getter
public enum TradeOrderItemPackTypeEnum {

    /**
     * 打包
     */
    PACK(1, "打包"),
    UN_PACK(2, "不打包"),
    ;

    private Integer type;
    private String name;

    TradeOrderItemPackTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }
}
