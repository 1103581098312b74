/*
 * Holds one refund request: trade number, refund amount, refund number and reason. It has plain
 * getters and setters and no checks. Unset numbers read as 0 and the reason as null.
 */
package com.sankuai.erp.ng.paysdk.param;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class RefundBean {

    /**
     * 交易单号
     */
    private long tradeno;
    private int amount;
    private long refundno;
    private String reason;

    public long getTradeno() {
        return tradeno;
    }

    public void setTradeno(long tradeno) {
        this.tradeno = tradeno;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public long getRefundno() {
        return refundno;
    }

    public void setRefundno(long refundno) {
        this.refundno = refundno;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
