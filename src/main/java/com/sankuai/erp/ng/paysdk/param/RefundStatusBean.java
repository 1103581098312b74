/*
 * Holds the state of one refund: trade and refund numbers, a refund status code, the refunded
 * amount, a state message and a discount-detail string. Each field has a plain getter and setter
 * and no checks.
 */
package com.sankuai.erp.ng.paysdk.param;

import com.sankuai.ng.common.annotation.Keep;

/**
 * Unset fields read as 0 or null, so a refundStatus of 0 cannot be told apart from a status never
 * filled in. The discount detail is kept as a raw String and is not parsed here.
 */
@Keep
public class RefundStatusBean {

    /**
     * 交易单号
     */
    private long tradeno;
    /**
     * 退款单号
     */
    private long refundno;

    /**
     * 退款状态
     */
    private int refundStatus;
    /**
     * 退款流水金额
     */
    private int amount;
    /**
     * 退款状态消息
     */
    private String stateMessage;
    /**
     * 实际补贴金额明细
     */
    private String shareDiscountAmountDetailExt;

    public long getTradeno() {
        return tradeno;
    }

    public void setTradeno(long tradeno) {
        this.tradeno = tradeno;
    }

    public long getRefundno() {
        return refundno;
    }

    public void setRefundno(long refundno) {
        this.refundno = refundno;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public String getShareDiscountAmountDetailExt() {
        return shareDiscountAmountDetailExt;
    }

    public void setShareDiscountAmountDetailExt(String shareDiscountAmountDetailExt) {
        this.shareDiscountAmountDetailExt = shareDiscountAmountDetailExt;
    }

}
