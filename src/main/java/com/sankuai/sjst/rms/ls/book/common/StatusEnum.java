package com.sankuai.sjst.rms.ls.book.common;

/**
 * 账本接口的返回状态
 */
public enum StatusEnum {
    SUCCESS(0, "成功"),
    FAILURE(1, "失败");

    private final int code;
    private final String msg;

    StatusEnum(int code, String msg) {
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
