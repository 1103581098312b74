/*
 * Parameters for a refund call, filled through setters on an instance from the no-argument
 * constructor. Numeric fields start at 0, and capitalType and refundDetail at null, until set;
 * only refund trade number, amount, capital entity id and capital type can be read back.
 */
package com.sankuai.ng.business.deposit.common.net.bean;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * Description: 退款接口参数
 *
 */

@Keep
public class RefundReq implements Serializable {

    /**
     * 平台订单id
     */
    long orderId;

    /**
     * 订单类型
     */
    int orderType;

    /**
     * 金额
     */
    long amount;

    /**
     * 凭证id
     */
    long capitalEntityId;

    /**
     * 收款方式类型
     */
    String capitalType;

    /**
     * 收款方式代号
     */
    int payType;

    /**
     * 退款详情
     */
    RefundDetail refundDetail;

    /**
     * 流水号
     */
    long refundTradeNo;


    public RefundReq() {
    }

    public void setRefundTradeNo(long refundTradeNo) {
        this.refundTradeNo = refundTradeNo;
    }

    public long getRefundTradeNo() {
        return refundTradeNo;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getAmount() {
        return amount;
    }

    public void setOrderId(long orderId) {

        this.orderId = orderId;
    }

    public void setCapitalEntityId(long capitalEntityId) {
        this.capitalEntityId = capitalEntityId;
    }

    public long getCapitalEntityId() {
        return capitalEntityId;
    }

    public void setCapitalType(String capitalType) {
        this.capitalType = capitalType;
    }

    public String getCapitalType() {
        return capitalType;
    }

    public void setRefundDetail(RefundDetail refundDetail) {
        this.refundDetail = refundDetail;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * Nested holder sent as refundDetail; it carries only the refund reason, fixed at
     * construction.
     */
    public static class RefundDetail implements Serializable {

        String refundReason;

        public RefundDetail(String refundReason) {
            this.refundReason = refundReason;
        }
    }
}
