/*
 * Serializable extra data for a refund payment: the pay number to reuse when a refund is retried
 * and a related trade number. Both are Strings and stay null until set.
 */
package com.sankuai.ng.business.order.common.data.to.refundorder.instore;

import java.io.Serializable;

public class RefundOrderPayExtra implements Serializable {

    /**
     * 重试退款的支付流水号
     */
    private  String retryRefundPayNo;

    /**
     * 关联交易号
     */
    private String pTradeNo;

    public String getRetryRefundPayNo() {
        return retryRefundPayNo;
    }

    public void setRetryRefundPayNo(String retryRefundPayNo) {
        this.retryRefundPayNo = retryRefundPayNo;
    }

    public String getpTradeNo() {
        return pTradeNo;
    }

    public void setpTradeNo(String pTradeNo) {
        this.pTradeNo = pTradeNo;
    }

    /**
     * Wraps both values in single quotes, so a null prints as 'null' and an empty value as ''.
     */
    @Override
    public String toString() {
        return "RefundOrderPayExtra{" +
                "retryRefundPayNo='" + retryRefundPayNo + '\'' +
                ", pTradeNo='" + pTradeNo + '\'' +
                '}';
    }
}
