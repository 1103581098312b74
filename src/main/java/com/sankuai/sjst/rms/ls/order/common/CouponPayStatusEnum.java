/*
 * Lists the payment states of a coupon payment record, each with an Integer status and a
 * description. The status codes are not contiguous: 0, 2, 3, 5 and 15.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 团购支付表支付状态
 *
 */
public enum CouponPayStatusEnum {
    /**
     * 状态值
     */
    TO_BE_PAY(0, "待支付"),
    SUCCESS(2, "支付成功"),
    FAIL(3, "支付失败"),
    REVERSED(5, "已撤销"),
    PARTIAL_REVERSED(15, "部分撤销, 用于团购");

    private Integer status;
    private String desc;

    CouponPayStatusEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
