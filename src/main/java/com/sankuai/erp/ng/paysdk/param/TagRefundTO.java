/*
 * Holds a trade number, a refund number and a refund fee, with a toString for logging.
 */
package com.sankuai.erp.ng.paysdk.param;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class TagRefundTO {
    /**
     * tradeNo and refundNo are boxed Longs, so they start null and print as null. Unboxing a null
     * one into a long throws NullPointerException. refundFee starts at 0.
     */
    private Long tradeNo;
    private Long refundNo;
    private int refundFee;

    public Long getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(Long tradeNo) {
        this.tradeNo = tradeNo;
    }

    public Long getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(Long refundNo) {
        this.refundNo = refundNo;
    }

    public int getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(int refundFee) {
        this.refundFee = refundFee;
    }

    @Override
    public String toString() {
        return "TagRefundTO{" +
                "tradeNo=" + tradeNo +
                ", refundNo=" + refundNo +
                ", refundFee=" + refundFee +
                '}';
    }
}
