/*
 * Holds one payment record from the abnormal-payment flow of a takeout order together with its
 * refund progress, as private fields behind plain getters and setters with no checks and no
 * derived values. A fresh instance reads as dealStatus 0 and canRefund 0, which by the field codes
 * means refund status unknown and not refundable, so both must be set before a record can show as
 * refundable.
 */
package com.sankuai.ng.business.order.common.data.to.waimai;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class CustomTakeoutExceptionPayTO {

    //商户侧支付流水号
    private long tradeNo;
    //商户侧退款流水号,自定义退款则为退款流水号，其他则是交易流水号
    private long refundNo;
    //上次退款ID
    private long lastRefundNo;
    //支付渠道名称
    private String payTypeName;
    //支付金额，单位分
    private long payed;
    //支付时间
    private long payTime;
    //退款状态 0:未知 1:退款中 2:退款成功 3:退款失败
    private int dealStatus;
    //退款失败 原因
    private String refundFailedReason;
    //是否可退，1:可退，0:不可退
    private int canRefund;

    public long getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(long tradeNo) {
        this.tradeNo = tradeNo;
    }

    public long getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(long refundNo) {
        this.refundNo = refundNo;
    }

    public long getLastRefundNo() {
        return lastRefundNo;
    }

    public void setLastRefundNo(long lastRefundNo) {
        this.lastRefundNo = lastRefundNo;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public long getPayed() {
        return payed;
    }

    /**
     * Stores the amount as given, in fen, with no range check; for example 1250 stands for 12.50
     * yuan.
     */
    public void setPayed(long payed) {
        this.payed = payed;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public int getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(int dealStatus) {
        this.dealStatus = dealStatus;
    }

    public String getRefundFailedReason() {
        return refundFailedReason;
    }

    public void setRefundFailedReason(String refundFailedReason) {
        this.refundFailedReason = refundFailedReason;
    }

    public int getCanRefund() {
        return canRefund;
    }

    /**
     * Any int is accepted; only 1 and 0 carry a meaning in the field's comment.
     */
    public void setCanRefund(int canRefund) {
        this.canRefund = canRefund;
    }
}
