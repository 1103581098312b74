/*
 * Startup state codes: 0 for initialized and 1 for logged in. Both constants use the two-argument
 * constructor, so desc is set on each of them.
 */
package com.sankuai.sjst.rms.ls.common.constant;

public enum StartStatusEnum {

    INIT(0, "初始化"),

    LOGIN(1, "登录态");

    int code;

    public int getCode() {
        return code;
    }

    String desc;

    public String getDesc() {
        return desc;
    }

    StartStatusEnum(int code) {
        this.code = code;
    }

    StartStatusEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
