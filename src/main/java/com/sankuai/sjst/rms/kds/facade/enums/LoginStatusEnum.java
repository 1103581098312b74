/*
 * Enumerates the states of a QR-code login flow, from unscanned through scanned, logged in, and
 * screen chosen, to expired. Each state pairs an integer code with a user-facing message.
 */
package com.sankuai.sjst.rms.kds.facade.enums;

/**
 * 用户登录状态码枚举类
 */
public enum LoginStatusEnum {

    /**
     * 未扫码
     */
    NO_SCAN (1, "用户未扫描二维码"),

    /**
     * 已扫码，未登录
     */
    SCAN_NO_LOGIN(2, "扫描成功，尚未确认"),

    /**
     * 已登录，未选屏幕
     */
    LOGIN_NO_SCREEN(3, "用户已登录，未选择屏幕"),

    /**
     * 已登录，已选屏幕
     */
    LOGIN_SCREEN(4, "用户已登录，已选择屏幕"),

    /**
     * 二维码过期
     */
    EXPIRED(5, "二维码已过期");

    /**
     * Numeric status that runs 1 to 5 in declaration order, one above each constant's ordinal.
     */
    private int code;

    private String description;

    LoginStatusEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
