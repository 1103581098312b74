/*
 * Mutable carrier for one online refund, holding the order id, the amount, the original pay type,
 * the trade and refund numbers, the reason, the status and the OnlineRefundApi target. Its getters
 * and setters store values as given, with no validation or defaults beyond Java's zero and null.
 * toString writes every field for logging.
 */
package com.sankuai.ng.deal.pay.sdk.bean;

import com.sankuai.ng.deal.pay.sdk.interfaces.OnlineRefundApi;

public class OnlinePayRefundResult {

    private String orderId;   //订单Id

    /**
     * Amount as a long in the smallest currency unit, matching the long amounts elsewhere in the
     * pay SDK.
     */
    private long payed;        //支付金额

    /**
     * Pay type of the original transaction that is being refunded.
     */
    private int payTypeId;     //原交易支付方式

    private String refundDesc; //退款描述

    private String tradeNo;         //交易单号

    private String refundTradeNo;  //退款单号

    private String refundReason;   //退款理由

    /**
     * Raw int status code; this class gives it no meaning and checks no range.
     */
    private int status;             //状态

    /**
     * Opaque string passed through as is; nothing here parses it.
     */
    private String shareDiscountAmountDetailExt;

    /**
     * Refund API object carried along with the result; toString prints it through its own
     * toString.
     */
    private OnlineRefundApi target;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public long getPayed() {
        return payed;
    }

    public void setPayed(long payed) {
        this.payed = payed;
    }

    public int getPayTypeId() {
        return payTypeId;
    }

    /**
     * The parameter is named payType but is stored into payTypeId.
     */
    public void setPayTypeId(int payType) {
        this.payTypeId = payType;
    }

    public String getRefundDesc() {
        return refundDesc;
    }

    public void setRefundDesc(String refundDesc) {
        this.refundDesc = refundDesc;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getRefundTradeNo() {
        return refundTradeNo;
    }

    public void setRefundTradeNo(String refundTradeNo) {
        this.refundTradeNo = refundTradeNo;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public OnlineRefundApi getTarget() {
        return target;
    }

    public void setTarget(OnlineRefundApi target) {
        this.target = target;
    }

    public String getShareDiscountAmountDetailExt() {
        return shareDiscountAmountDetailExt;
    }

    public void setShareDiscountAmountDetailExt(String shareDiscountAmountDetailExt) {
        this.shareDiscountAmountDetailExt = shareDiscountAmountDetailExt;
    }

    @Override
    public String toString() {
        // Concatenates fields directly, so null strings print as 'null' inside the quotes.
        return "OnlinePayRefundResult{"
                + ", orderId='" + orderId + '\''
                + ", payed=" + payed
                + ", payTypeId=" + payTypeId
                + ", refundDesc='" + refundDesc + '\''
                + ", tradeNo='" + tradeNo + '\''
                + ", refundTradeNo='" + refundTradeNo + '\''
                + ", refundReason='" + refundReason + '\''
                + ", status=" + status
                + ", target=" + target
                + ", shareDiscountAmountDetailExt='" + shareDiscountAmountDetailExt + '\''
                + '}';
    }
}
