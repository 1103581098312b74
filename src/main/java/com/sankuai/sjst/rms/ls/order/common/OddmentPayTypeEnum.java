/*
 * Two oddment payment scopes, CASH and ALL, carrying codes 1 and 2 through getCode.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 抹零支付方式枚举
 */
public enum OddmentPayTypeEnum {

    /**
     * 现金
     */
    CASH(1),
    /**
     * 全渠道
     */
    ALL(2),;

    private int code;

    private OddmentPayTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
