/*
 * Pairs each purchase-authorization result with an int code and a user-facing message; success is
 * 0 and each other state has its own nonzero code. No lookup by code is defined, so callers read
 * getCode and getMsg from a chosen constant.
 */
package com.sankuai.sjst.rms.ls.order.common;

public enum ServiceVerifyCodeEnum {

    AUTH_SUCCESS(0, "您已购买该商品"),

    AUTH_FAILURE(74400, "您还未购买该商品，如需使用请联系销售去购买"),

    AUTH_EXPIRED(74401, "您购买的商品已到期，如需使用请联系销售去购买"),

    AUTH_CLOSED(74402, "您购买的商品已退款完成，如需使用请联系销售去购买"),
    ;

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    ServiceVerifyCodeEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
