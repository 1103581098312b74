package com.sankuai.sjst.rms.ls.order.common;

/**
 * 异常支付标记类型: 支付异常标记或退款异常标记
 */
public enum ExceptionPayMarkEnum {
    PAY_EXCEPTION_MARK(1, "支付异常标记"),
    REFUND_EXCEPTION_MARK(2, "退款异常标记");

    private final Integer code;
    private final String desc;

    ExceptionPayMarkEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
