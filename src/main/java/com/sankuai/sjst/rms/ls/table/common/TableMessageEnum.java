/*
 * Push message type for table status changes, exposing its type string, description and
 * include-myself flag through the IMessageType contract.
 */
package com.sankuai.sjst.rms.ls.table.common;

import com.sankuai.sjst.rms.ls.common.push.IMessageType;

public enum TableMessageEnum implements IMessageType {

    TABLE_STATUS_CHANGE("TABLE_STATUS_CHANGE", "桌台状态发生变化", true);


    private final String type;

    private final String description;

    /**
     * Set to true for TABLE_STATUS_CHANGE, so isIncludeMyself returns true for this message.
     */
    private final boolean isIncludeMyself;

    private TableMessageEnum(String type, String description, boolean isIncludeMyself) {
        this.type = type;
        this.description = description;
        this.isIncludeMyself = isIncludeMyself;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public boolean isIncludeMyself() {
        return isIncludeMyself;
    }
}
