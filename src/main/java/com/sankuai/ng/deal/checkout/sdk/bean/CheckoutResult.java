/*
 * Plain result bean emitted by the checkout and quick checkout methods. It carries the order id,
 * table, business type, change details, an anti-checkout flag and the order version. It has only
 * getters, setters and a toString, and no checks.
 */
package com.sankuai.ng.deal.checkout.sdk.bean;

public class CheckoutResult {

    private String orderId;

    private long tableId;

    private int businessType;

    /**
     * long like tableId, and 0 when never set, as are the other numeric fields.
     */
    private long changeOddment;

    private int changeOddmentType;

    private String changeOddmentName;

    //如果是反结账， 确定该标识位为true
    private boolean isAntiCheckout;

    /**
     * 订单版本号
     */
    private int orderVersion;

    public int getOrderVersion() {
        return orderVersion;
    }

    public void setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public long getTableId() {
        return tableId;
    }

    public void setTableId(long tableId) {
        this.tableId = tableId;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public long getChangeOddment() {
        return changeOddment;
    }

    public void setChangeOddment(long changeOddment) {
        this.changeOddment = changeOddment;
    }

    public int getChangeOddmentType() {
        return changeOddmentType;
    }

    public void setChangeOddmentType(int changeOddmentType) {
        this.changeOddmentType = changeOddmentType;
    }

    public String getChangeOddmentName() {
        return changeOddmentName;
    }

    public void setChangeOddmentName(String changeOddmentName) {
        this.changeOddmentName = changeOddmentName;
    }


    /**
     * false unless setAntiCheckout(true) is called.
     */
    public boolean isAntiCheckout() {
        return isAntiCheckout;
    }

    public void setAntiCheckout(boolean antiCheckout) {
        isAntiCheckout = antiCheckout;
    }

    /**
     * Lists every field in declaration order. String fields are wrapped in single quotes, so a
     * null name prints as changeOddmentName='null', which cannot be told apart from the text
     * "null".
     */
    @Override
    public String toString() {
        return "CheckoutResult{" +
                "orderId='" + orderId + '\'' +
                ", tableId=" + tableId +
                ", businessType=" + businessType +
                ", changeOddment=" + changeOddment +
                ", changeOddmentType=" + changeOddmentType +
                ", changeOddmentName='" + changeOddmentName + '\'' +
                ", isAntiCheckout=" + isAntiCheckout +
                ", orderVersion=" + orderVersion +
                '}';
    }
}
