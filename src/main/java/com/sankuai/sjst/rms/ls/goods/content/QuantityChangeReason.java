/*
 * Lists the reasons a stock quantity changes, each with an int code and a Chinese explanation.
 */
package com.sankuai.sjst.rms.ls.goods.content;

/**
 * 库存变更原因枚举
 *
 */
public enum QuantityChangeReason {


    ORDER_SALE(1, "订单销售"),
    QUANTITY_SET(2, "库存设置"),
    QUANTITY_CANCEL(3, "库存取消"),

    SALE_STATUS_CHANGE(4, "今日售卖状态变更"),

    ORDER_CANCEL(5, "订单取消、退菜");

    private int reason;

    private String explain;

    QuantityChangeReason(int reason, String explain) {
        this.reason = reason;
        this.explain = explain;
    }

    public String getExplain() {
        return explain;
    }

    /**
     * Setting this changes the shared constant for every caller in the JVM, not a per-use copy.
     */
    public void setExplain(String explain) {
        this.explain = explain;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }


}
