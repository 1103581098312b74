package com.sankuai.sjst.rms.ls.order.common;

/**
 * 支付记录的异常类型: 1-支付异常, 2-退款异常
 */
public enum OrderPayExceptionTypeEnum {
    PAY_EXCEPTION(1, "支付异常"),
    REFUND_EXCEPTION(2, "退款异常");

    private final int code;
    private final String desc;

    OrderPayExceptionTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
