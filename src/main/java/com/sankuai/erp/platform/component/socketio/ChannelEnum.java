/*
 * Target device groups for socket messages, each with a wire type string that Message stores as
 * targetType and a Chinese description.
 */
package com.sankuai.erp.platform.component.socketio;

public enum ChannelEnum {
    ALL("ALL", "全部"),
    POS("POS", "POS设备"),
    MASTER_POS("MASTER_POS", "主POS"),
    SLAVE_POS("SLAVE_POS", "副POS"),
    WAITER_APP("WAITER_APP", "服务员app"),
    SLAVE_AND_WAITER("SLAVE_AND_WAITER", "副pos和服务员app");

    private final String type;
    private final String description;

    ChannelEnum(String type, String des) {
        this.type = type;
        this.description = des;
    }

    /**
     * A linear, case-sensitive match on the type string. A null or unknown type returns null
     * rather than throwing, so callers must check for null.
     */
    public static ChannelEnum getByType(String type) {
        for (ChannelEnum item : ChannelEnum.values()) {
            if (item.getType().equals(type)) {
                return item;
            }
        }
        return null;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }
}
