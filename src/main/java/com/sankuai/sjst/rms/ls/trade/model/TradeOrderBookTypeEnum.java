/*
 * Distinguishes immediate orders (code 0) from reservation orders (code 1).
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.Getter;

/**
 * 点餐单 预约单类型
 */
@Getter
public enum TradeOrderBookTypeEnum {

    IMMEDIATE(0, "立即"), RESERVATION(1, "预约");


    private final Integer code;
    private final String description;

    TradeOrderBookTypeEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Unlike the other lookups here, an unmatched or null code falls back to IMMEDIATE instead of
     * null; for example, getByCode(5) returns IMMEDIATE, so the result is never null.
     */
    public static TradeOrderBookTypeEnum getByCode(Integer code) {
        for (TradeOrderBookTypeEnum tobte : TradeOrderBookTypeEnum.values()) {
            if (tobte.getCode().equals(code)) {
                return tobte;
            }
        }
        return TradeOrderBookTypeEnum.IMMEDIATE;
    }
}
