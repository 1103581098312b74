/*
 * Reply carrying a payment link, table number, a cash-payment flag and the order amount, on top of
 * the result fields inherited from BaseTeResponse.
 */
package com.sankuai.erp.wx.bean;

/**
 * 请求支付链接返回的结果 -> Te
 */
public class OrderPayResponse extends BaseTeResponse {
    private String qrLinkInfo;
    private String tableNo;
    private boolean isCashPayment;
    private float orderMoney;

    public String getQrLinkInfo() {
        return qrLinkInfo;
    }

    public void setQrLinkInfo(String qrLinkInfo) {
        this.qrLinkInfo = qrLinkInfo;
    }

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }


    /**
     * Stores the flag only. Neither this nor orderMoney appears in toString.
     */
    public void setCashPayment(boolean isCashPayment) {
        this.isCashPayment = isCashPayment;

    }

    public boolean isCashPayment() {
        return isCashPayment;
    }


    public float getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(float orderMoney) {
        this.orderMoney = orderMoney;
    }

    /**
     * Prints the link, the table and the inherited result fields. The cash flag and orderMoney are
     * left out.
     */
    @Override
    public String toString() {
        return "OrderPayResponse{" +
                "qrLinkInfo='" + qrLinkInfo + '\'' +
                ", tableNo='" + tableNo + '\'' +
                ", resultInfo='" + resultInfo + '\'' +
                ", resultCode=" + resultCode +
                '}';
    }
}
