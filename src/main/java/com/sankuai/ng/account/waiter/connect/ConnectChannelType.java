package com.sankuai.ng.account.waiter.connect;

/**
 * How the waiter device reaches the master POS, as set in the business config: LAN first with
 * the cloud as fallback, LAN only, or cloud only.
 */
public enum ConnectChannelType {
    CHANNEL_LAN_PRIORITY(1),
    CHANNEL_LAN_ONLY(2),
    CHANNEL_CLOUND_ONLY(3);

    private final int code;

    ConnectChannelType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The channel with the given code; CHANNEL_LAN_PRIORITY for an unknown code. */
    public static ConnectChannelType getChannelType(int code) {
        for (ConnectChannelType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return CHANNEL_LAN_PRIORITY;
    }

    /** The channel of a config value (its code as text); CHANNEL_LAN_PRIORITY when unreadable. */
    public static ConnectChannelType getChannelType(String value) {
        try {
            return getChannelType(Integer.parseInt(value.trim()));
        } catch (RuntimeException e) {
            return CHANNEL_LAN_PRIORITY;
        }
    }
}
