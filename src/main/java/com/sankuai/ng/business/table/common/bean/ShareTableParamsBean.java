/*
 * A mutable carrier of the data needed to share a table: diner count, order id, both table ids,
 * name, area and state. It is the type prepareShare emits and TableOperationCallback.onShare
 * receives. Unset fields keep 0 or null.
 */
package com.sankuai.ng.business.table.common.bean;

public class ShareTableParamsBean {
    // 就餐人数
    private int customCount;
    // 订单ID
    private String orderId;
    // 台位基础ID
    private long tableBaseId;
    // 当前台ID
    private long id;
    // 桌台名称
    private String name;
    // 所属区域ID
    private int areaId;
    // 台位状态
    private int state;

    public int getCustomCount() {
        return customCount;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getTableBaseId() {
        return tableBaseId;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getAreaId() {
        return areaId;
    }

    public int getState() {
        return state;
    }

    public void setCustomCount(int customCount) {
        this.customCount = customCount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTableBaseId(long tableBaseId) {
        this.tableBaseId = tableBaseId;
    }

    /**
     * id is the current table, separate from tableBaseId; setting one never updates the other.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Lists all seven fields in declaration order. orderId and name are quoted, so a null value
     * shows as 'null' in quotes.
     */
    @Override public String toString() {
        return "ShareTableParamsBean{" +
            "customCount=" + customCount +
            ", orderId='" + orderId + '\'' +
            ", tableBaseId=" + tableBaseId +
            ", id=" + id +
            ", name='" + name + '\'' +
            ", areaId=" + areaId +
            ", state=" + state +
            '}';
    }
}
