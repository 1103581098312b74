package com.sankuai.ng.account.waiter.connect;

/**
 * Whether the waiter device reaches the cloud (online) or only the local server (offline);
 * UNKNOWN until the network check has run.
 */
public enum ConnectType {
    UNKNOWN(0, "未知"),
    ONLINE(1, "在线"),
    OFFLINE(2, "离线");

    private final int code;
    private final String desc;

    ConnectType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
