package com.sankuai.sjst.rms.ls.book.common;

/**
 * 订单种类
 */
public enum OrderKindEnum {
    PARENT_ORDER(1, "主单"),
    SUB_ORDER(2, "子单");

    private int code;
    private String msg;

    OrderKindEnum(int code, String msg) {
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
