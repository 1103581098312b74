/*
 * Plain mutable holder for one call-waiter message, carrying the table's id and name, an integer
 * type, the message text and a notify time through getters and setters.
 */
package com.sankuai.erp.waiter.ng.bean;

public class CallWaiterMessageBean {
    private Integer tableId;
    private String tableName;
    private Integer type;
    private String message;
    /**
     * Primitive long, so an unset time reads 0, unlike the boxed tableId and type, which read
     * null.
     */
    private long notifyTime;

    public Integer getTableId() {
        return tableId;
    }

    public void setTableId(Integer tableId) {
        this.tableId = tableId;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getNotifyTime() {
        return notifyTime;
    }

    public void setNotifyTime(long notifyTime) {
        this.notifyTime = notifyTime;
    }
}
