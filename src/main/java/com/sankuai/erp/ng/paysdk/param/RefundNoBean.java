/*
 * Holds a single refund trade number in a mutable bean. It reads 0 until setRefundTradeno is
 * called.
 */
package com.sankuai.erp.ng.paysdk.param;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class RefundNoBean {

    /**
     * 退款单号
     */
    private long refundTradeno;

    public long getRefundTradeno() {
        return refundTradeno;
    }

    public void setRefundTradeno(long refundTradeno) {
        this.refundTradeno = refundTradeno;
    }
}
