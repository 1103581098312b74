/*
 * Mutable holder linking one trade number to one local refund number and its refund amount, with
 * hand-written accessors and a toString showing all three.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.trade;

/**
 * 标记退款单状态创建参数
 */
public class TagRefundTO {

    /**
     * 流程流水号
     */
    private Long tradeNo;

    /**
     * 本地退款流水号
     */
    private Long refundNo;

    /**
     * 退款金额
     */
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

    /**
     * refundFee is a primitive int, so an unset amount reads as 0, while the two Long numbers read
     * as null.
     */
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
