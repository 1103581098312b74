package com.sankuai.ng.business.table.common.bean;

/**
 * 拼桌请求参数：在哪张台（当前台 id）为哪个订单拼桌、拼桌就餐人数。结果见 ShareTableParamsBean。
 */
public class ShareTableParams {
    // 当前台ID
    private long tableId;
    // 订单ID
    private String orderId;
    // 就餐人数
    private int customCount;

    public ShareTableParams() {
    }

    public ShareTableParams(long tableId, String orderId, int customCount) {
        this.tableId = tableId;
        this.orderId = orderId;
        this.customCount = customCount;
    }

    public long getTableId() {
        return tableId;
    }

    public void setTableId(long tableId) {
        this.tableId = tableId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getCustomCount() {
        return customCount;
    }

    public void setCustomCount(int customCount) {
        this.customCount = customCount;
    }
}
