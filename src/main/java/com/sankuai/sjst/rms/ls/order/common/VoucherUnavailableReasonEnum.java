/*
 * Enum of reasons a voucher cannot be used, each exposing a fixed message through a Lombok getter.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.Getter;

@Getter
public enum VoucherUnavailableReasonEnum {

    TIME_UNAVAILABLE("当前时间不可用"),

    /**
     * The {0} and {1} are indexed placeholders that a caller must fill in before showing the text;
     * the other messages have no placeholders.
     */
    NOT_REACHED_VOUCHER_THRESHOLD("不符合抵用券使用门槛，适用菜品{0}{1}元可用"),

    PAID_IN_FULL("已经足额支付，没有未付款，如需更改支付方式，请先撤销已付金额"),

    PAID_BY_OTHER_VOUCHER("本券可抵扣的菜品/服务费已足额付款，没有未付款"),

    /**
     * This text states a fixed count of 0 rather than using a placeholder.
     */
    ACHIEVED_MAXIMUM("已达到该抵用券的最大使用张数，本次最多使用0张"),
    ;

    private String message;

    VoucherUnavailableReasonEnum(String message) {
        this.message = message;
    }
}
