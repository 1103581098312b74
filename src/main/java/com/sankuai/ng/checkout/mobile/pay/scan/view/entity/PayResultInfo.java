/*
 * Plain record of a payment or refund outcome: the order payment, an int pay type, a message, pay
 * and trade numbers, and the shared discount detail string. Two flags, loading and unusual, both
 * start false. Every field is read and written only through plain getters and setters, with no
 * checks, so object fields stay null until set.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.entity;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

public class PayResultInfo {

    private OrderPay orderPay;
    private int payType;
    private String message;
    /**
     * Starts false, so a fresh instance reads as not loading until setLoading(true) is called.
     */
    private boolean loading = false;
    /**
     * 撤销结果存在异常，需要向云端打标
     */
    private boolean unusual = false;

    /**
     * Held apart from tradeNo. Both are independent nullable strings, and setting one never fills
     * in the other.
     */
    private String payNo;

    private String tradeNo;
    /** 分摊优惠明细（退款结果带回的扩展信息） */
    private String shareDiscountDetail;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public OrderPay getOrderPay() {
        return orderPay;
    }

    public void setOrderPay(OrderPay orderPay) {
        this.orderPay = orderPay;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getShareDiscountDetail() {
        return shareDiscountDetail;
    }

    public void setShareDiscountDetail(String shareDiscountDetail) {
        this.shareDiscountDetail = shareDiscountDetail;
    }

    public boolean isUnusual() {
        return unusual;
    }

    public void setUnusual(boolean unusual) {
        this.unusual = unusual;
    }
}
