/*
 * Mutable record of a scan payment's progress. It holds the order payment, an int status, a
 * message, start and end times as longs, the trade number, a pay URL and the shared discount
 * detail. Numeric fields default to zero and object fields to null until set. No method checks
 * values or relates the start time to the end time.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.entity;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

public class ScanPayInfo {
    private OrderPay orderPay;
    /**
     * A plain int with no constants here, so the default 0 cannot be told apart from a status
     * explicitly set to 0.
     */
    private int status;
    private String message;
    /**
     * Raw longs with no unit and no check, so nothing enforces endTime being at least startTime.
     */
    private long startTime;
    private long endTime;
    private String tradeNo;

    private String payUrl;
    /** 分摊优惠明细（退款结果带回的扩展信息） */
    private String shareDiscountDetail;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public OrderPay getOrderPay() {
        return orderPay;
    }

    public void setOrderPay(OrderPay orderPay) {
        this.orderPay = orderPay;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getShareDiscountDetail() {
        return shareDiscountDetail;
    }

    public void setShareDiscountDetail(String shareDiscountDetail) {
        this.shareDiscountDetail = shareDiscountDetail;
    }
}
