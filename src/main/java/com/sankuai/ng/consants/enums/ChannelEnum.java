/*
 * Client channels, each with a numeric code, a type string used for lookup and a description.
 * getByType maps a type string back to its constant.
 */
package com.sankuai.ng.consants.enums;

public enum ChannelEnum {
    ALL(1, "ALL", ""),
    MASTER_POS(2, "MASTER_POS", ""),
    SLAVE_POS(3, "SLAVE_POS", ""),
    WAITER(4, "WAITER_APP", ""),
    POS(5, "POS", ""),
    SLAVE_AND_WAITER(6, "SLAVE_AND_WAITER", "");

    private final int channel;
    private final String type;
    private final String description;


    ChannelEnum(int channel, String type, String description) {
        this.channel = channel;
        this.type = type;
        this.description = description;
    }

    public static ChannelEnum getByType(String type) {
        for (ChannelEnum channelEnum : ChannelEnum.values()) {
            // Matches the type string exactly and case-sensitively, not the constant name:
            // getByType("WAITER") is null, while getByType("WAITER_APP") is WAITER. Null or
            // unknown input returns null.
            if (channelEnum.getType().equals(type)) {
                return channelEnum;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // super.toString() is the constant name, so POS prints {"ChannelEnum":POS, "channel":"5"}.
        return "{"
                + "\"ChannelEnum\":" + super.toString()
                + ", \"channel\":\"" + channel + "\""
                + "}";
    }

    public int getChannel() {
        return channel;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }
}
