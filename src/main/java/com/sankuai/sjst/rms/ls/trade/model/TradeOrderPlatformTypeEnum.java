/*
 * Order platforms are keyed by integer code, and each has a description plus a category label that
 * several platforms share.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.Getter;

/**
 * 订单平台类型
 */
@Getter
public enum TradeOrderPlatformTypeEnum {

    UNKNOWN(0, "未知", "未知"),

    MT(21, "美团外卖", "外卖"),

    ELEME(22, "饿了么外卖", "外卖"),

    SELF_RUN(27, "自营外卖", "外卖"),

    SELF_PICKUP(28, "自提", "自提"),

    MT_GROUP(35, "美团团购配送", "团购"),

    MT_SELF_PICK_UP(34, "自提-美团在线点", "自提"),

    ;
    /**
     * DEFAULT is an alias for UNKNOWN (code 0), but getPlatformType never returns it, so callers
     * that want a fallback must apply it themselves.
     */
    public static final TradeOrderPlatformTypeEnum DEFAULT = UNKNOWN;

    private final Integer code;
    private final String description;
    private final String category;

    TradeOrderPlatformTypeEnum(Integer code, String description, String category) {
        this.code = code;
        this.description = description;
        this.category = category;
    }

    /**
     * Codes are sparse and not in numeric order (35 is declared before 34), so the lookup is a
     * linear scan; null or an unlisted code such as 23 returns null.
     */
    public static TradeOrderPlatformTypeEnum getPlatformType(Integer code) {
        for (TradeOrderPlatformTypeEnum topte: TradeOrderPlatformTypeEnum.values()) {
            if (topte.getCode().equals(code)) {
                return topte;
            }
        }
        return null;
    }
}
