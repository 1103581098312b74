/*
 * Maps the numeric refund state stored on a trade order to a display name and a print phrase, and
 * getByCode maps the number back to a constant. Codes fall in three groups, 0 to 4, 11 to 14 and
 * 20 to 23, and many states share one of three print phrases.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.Getter;

/**
 * trade_order 大订单扩展是否正在退款
 */
@Getter
public enum TradeOrderRefundStatusEnum {
    UN_REFUND(0, "未退款", "同意退款"),
    UNDERWAY(1, "退款中", "发起退款"),
    BUSINESS_ALL_REFUND(2, "整单退款", "同意退款"),
    REFOUND_FAIL(3, "退款失败", "拒绝退款"),
    CANCELED(4, "退款成功", "同意退款"),

    ALL_REFUND(11, "用户申请退单", "发起退款"),
    REJECT_REFUND(12, "商家拒绝退款", "拒绝退款"),
    REFUND_SUCCESS(13, "商家同意退款", "同意退款"),
    REFUNDING(14, "商家主动退单", "同意退款"),
    REFUNDING_REVIEWING(20, "退款审核中", "发起退款"),

    USER_REQUEST_CANCEL(21, "用户申请取消订单", "发起退款"),

    MERCHANT_APPROVE_USER_REQUEST_CANCEL(22, "商家同意用户取消申请", "同意退款"),

    MERCHANT_REFUSE_USER_REQUEST_CANCEL(23, "商家拒绝用户取消请求", "拒绝退款");

    /**
     * 具体的状态阶段
     */
    private Integer type;

    /**
     * 状态名
     */
    private String name;

    /**
     * 打印的状态描述
     */
    private String printText;

    TradeOrderRefundStatusEnum(Integer type, String name, String printText) {
        this.type = type;
        this.name = name;
        this.printText = printText;
    }

    /**
     * Scans values() in order; a null or unlisted type matches nothing and yields UN_REFUND, so
     * such a code cannot be told apart from a stored 0.
     */
    public static TradeOrderRefundStatusEnum getByCode(Integer type) {
        for (TradeOrderRefundStatusEnum value : values()) {
            if (value.getType().equals(type)) {
                return value;
            }
        }
        return UN_REFUND;
    }
}
