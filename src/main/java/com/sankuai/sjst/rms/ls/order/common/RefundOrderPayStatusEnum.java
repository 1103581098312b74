package com.sankuai.sjst.rms.ls.order.common;

/**
 * 退单支付(退款)状态
 */
public enum RefundOrderPayStatusEnum {
    REFUNDING(1, "退款中"),
    REFUND_SUCCESS(2, "退款成功"),
    REFUND_FAILED(3, "退款失败");

    private final Integer status;
    private final String desc;

    RefundOrderPayStatusEnum(Integer status, String desc) {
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
