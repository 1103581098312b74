/*
 * Labels online payment messages as normal (0) or third-party (1).
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 支付消息类型
 */
public enum PayMessageTypeEnum {
    NORMAL(0, "普通在线支付"),
    THIRD(1, "第三方在线支付");

    private int type;

    private String name;

    PayMessageTypeEnum(Integer code, String name) {
        this.type = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    /**
     * True only for NORMAL; THIRD or null gives false.
     */
    public static boolean shouldTagAbnormal(PayMessageTypeEnum payMessageTypeEnum) {
        return NORMAL.equals(payMessageTypeEnum);
    }
}
