package com.sankuai.erp.ng.paysdk.param;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 退款结果：退款状态、状态消息，以及实际补贴金额明细（原样保留的字符串）
 */
@Keep
public class RefundResultBean {

    private long tradeno;
    private long refundno;
    private int state;
    private String stateMessage;
    private String shareDiscountAmountDetailExt;

    public long getTradeno() {
        return tradeno;
    }

    public void setTradeno(long tradeno) {
        this.tradeno = tradeno;
    }

    public long getRefundno() {
        return refundno;
    }

    public void setRefundno(long refundno) {
        this.refundno = refundno;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public String getShareDiscountAmountDetailExt() {
        return shareDiscountAmountDetailExt;
    }

    public void setShareDiscountAmountDetailExt(String shareDiscountAmountDetailExt) {
        this.shareDiscountAmountDetailExt = shareDiscountAmountDetailExt;
    }
}
