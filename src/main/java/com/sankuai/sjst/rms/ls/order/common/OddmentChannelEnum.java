/*
 * Two oddment channel options with fixed codes 1 and 2, read through getCode.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 抹零渠道枚举
 */
public enum OddmentChannelEnum {

    /**
     * 全渠道
     */
    ALL(1),
    /**
     * 不包含一般功能支付方式
     */
    EXCLUDE_DC(2),;

    private int code;

    private OddmentChannelEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
