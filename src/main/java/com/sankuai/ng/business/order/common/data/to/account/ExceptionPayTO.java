package com.sankuai.ng.business.order.common.data.to.account;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 挂账订单的异常支付/退款记录：tradeType为1表示退款，dealStatus为1表示已处理，canRefund为1表示可退；金额单位为分，时间为毫秒
 */
@Keep
public class ExceptionPayTO {

    private int tradeType;
    private long refundNo;
    private Long relationRefundNo;
    private long tradeNo;
    private int dealStatus;
    private long payed;
    private int payStatus;
    private int orderStatus;
    private int payType;
    private int canRefund;
    private int paySceneCode;
    private String refundFailedReason;
    private long payTime;

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public long getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(long refundNo) {
        this.refundNo = refundNo;
    }

    public Long getRelationRefundNo() {
        return relationRefundNo;
    }

    public void setRelationRefundNo(Long relationRefundNo) {
        this.relationRefundNo = relationRefundNo;
    }

    public long getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(long tradeNo) {
        this.tradeNo = tradeNo;
    }

    public int getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(int dealStatus) {
        this.dealStatus = dealStatus;
    }

    public long getPayed() {
        return payed;
    }

    public void setPayed(long payed) {
        this.payed = payed;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getCanRefund() {
        return canRefund;
    }

    public void setCanRefund(int canRefund) {
        this.canRefund = canRefund;
    }

    public int getPaySceneCode() {
        return paySceneCode;
    }

    public void setPaySceneCode(int paySceneCode) {
        this.paySceneCode = paySceneCode;
    }

    public String getRefundFailedReason() {
        return refundFailedReason;
    }

    public void setRefundFailedReason(String refundFailedReason) {
        this.refundFailedReason = refundFailedReason;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }
}
