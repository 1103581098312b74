/*
 * Three member-activity source channels, each with an integer code readable through getCode.
 */
package com.sankuai.sjst.rms.ls.book.common;

public enum VipSourceEnum {
    POS(2, "收银端"),
    SERVANT(20, "服务员系统"),
    PAD(34, "平板点餐");

    int code;
    String msg;

    public int getCode() {
        return code;
    }

    VipSourceEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
