/*
 * Order actions are coded 1 to 4: remind, remind delivery, full refund and partial refund.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.Getter;

@Getter
public enum TradeOrderOperateTypeEnum {

    /**
     * 催单
     */
    REMINDER(1, "催单"),

    /**
     * 催配送
     */
    REMINDE_DELIVERY(2, "催配送"),

    /**
     * 整单退
     */
    ALL_REFUND(3, "整单退"),

    /**
     * 部分退
     */
    PART_REFUND(4, "部分退"),
    ;

    private final Integer code;
    private final String description;

    TradeOrderOperateTypeEnum(final Integer code, final String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Scans the four constants in order; a code outside 1 to 4, or null, returns null, so callers
     * must handle that case.
     */
    public static TradeOrderOperateTypeEnum getByCode(final Integer code) {
        for (final TradeOrderOperateTypeEnum toote : TradeOrderOperateTypeEnum.values()) {
            if (toote.getCode().equals(code)) {
                return toote;
            }
        }
        return null;
    }

}
