package com.sankuai.sjst.rms.ls.book.common;

/**
 * 账单类型: 结账或反结账
 */
public enum StrikeFlagEnum {
    CHECKOUT(1, "结账"),
    ANTI_CHECKOUT(2, "反结账");

    private int code;
    private String msg;

    StrikeFlagEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
