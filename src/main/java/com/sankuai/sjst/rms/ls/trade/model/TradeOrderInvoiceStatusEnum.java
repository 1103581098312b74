/*
 * Maps invoice-status codes 0 to 3 to constants with a description, and getByCode turns a stored
 * code back into its constant.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.Getter;

@Getter
public enum TradeOrderInvoiceStatusEnum {

    /**
     * 不需要发票/商家还未处理发票
     */
    NOT_APPLIED(0, "顾客不需要发票/商家还未处理发票"),

    /**
     * 顾客申请需要发票/商家申请开票平台开发票
     */
    APPLIED(1, "顾客申请需要发票/商家申请开票平台开发票"),

    /**
     * 顾客/商家已开票
     */
    FINISHED(2, "顾客/商家已开票"),

    /**
     * 标记发票作废
     */
    REVERTED(3, "标记发票作废"),
    ;

    private final Integer code;
    private final String description;

    TradeOrderInvoiceStatusEnum(final Integer code, final String description) {

        this.code = code;
        this.description = description;
    }

    /**
     * Scans values() in declaration order and compares with Integer.equals, so a null or unmatched
     * code, such as 4, yields null rather than throwing.
     */
    public static TradeOrderInvoiceStatusEnum getByCode(final Integer code) {
        for (final TradeOrderInvoiceStatusEnum toise : TradeOrderInvoiceStatusEnum.values()) {
            if (toise.getCode().equals(code)) {
                return toise;
            }
        }
        return null;
    }

}
