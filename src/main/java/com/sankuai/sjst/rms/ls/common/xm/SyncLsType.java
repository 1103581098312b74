/*
 * Maps the integer code in SyncLsMessage.type to the three actions the disconnect handler can
 * take.
 */
package com.sankuai.sjst.rms.ls.common.xm;

/**
 * 同步连接信息类型
 */
public enum SyncLsType {

    CLIENT_DISCONNECT(1),
    SERVER_NO_AVAILABLE(2),
    RESET_LS(3),
    ;

    SyncLsType(int code) {
        this.code = code;
    }

    int code;

    /**
     * Linear scan over the constants; an unknown code returns null, and the handler then ignores
     * the message.
     */
    public static SyncLsType getByCode(int code) {
        for (SyncLsType value : SyncLsType.values()) {
            if (value.code == code) {
                return value;
            }
        }

        return null;
    }
}
