package com.sankuai.ng.account.waiter.connect;

/**
 * What started a connection to the master POS: the login screen or a reconnect after a drop.
 */
public enum ConnectSourceType {
    LOGIN_INIT(1, "登录初始化"),
    RECONNECT(2, "断线重连");

    private final int code;
    private final String desc;

    ConnectSourceType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /** The type with the given code; LOGIN_INIT for an unknown code. */
    public static ConnectSourceType valueOf(int code) {
        for (ConnectSourceType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return LOGIN_INIT;
    }
}
