/*
 * Request body for getRefundNo holding the original payment's trade number and the refund amount,
 * both mutable fields that start at 0.
 */
package com.sankuai.erp.ng.paysdk.param;

import com.sankuai.ng.common.annotation.Keep;

/**
 * <p>
 * 模块名：退款接口<br>
 *
 */
@Keep
public class GetRefundNoBean {
    /**
     * 原支付单号
     */
    private long tradeno;

    /**
     * 退款金额
     */
    private int refundFee;

    public long getTradeno() {
        return tradeno;
    }

    public void setTradeno(long tradeno) {
        this.tradeno = tradeno;
    }

    public int getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(int refundFee) {
        this.refundFee = refundFee;
    }
}
