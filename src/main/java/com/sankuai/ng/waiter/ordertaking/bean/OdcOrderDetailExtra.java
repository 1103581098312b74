/*
 * Supplementary order data kept beside the base record. It covers the business order number, a
 * source label, the POS-received and after-discount amounts, the dinner split, a pay source code
 * and the extra info saved when an order is held. Fields are public, with plain getters and
 * setters and no checks.
 */
package com.sankuai.ng.waiter.ordertaking.bean;

public class OdcOrderDetailExtra {
    public String businessOrderNo;//businessOrderId
    public String source;//来源
    public long posPayed;//pos实收金额
    public String dinnerSplit;//dinner拆分情况
    /**
     * OdcOrderDetailExtraInfo has its own afterDiscountAmount, and nothing here keeps the two
     * copies in step.
     */
    public long afterDiscountAmount;//折后金额
    /**
     * Any int is accepted, including values outside the three listed codes.
     */
    public int paySource;//支付方式：1:POS现金 2:POS非现金 3:POS组合支付
    public String extraInfo;//app返回的extra信息，留单时保存

    public String getBusinessOrderNo() {
        return businessOrderNo;
    }

    public void setBusinessOrderNo(String businessOrderNo) {
        this.businessOrderNo = businessOrderNo;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getPosPayed() {
        return posPayed;
    }

    public void setPosPayed(long posPayed) {
        this.posPayed = posPayed;
    }

    public String getDinnerSplit() {
        return dinnerSplit;
    }

    public void setDinnerSplit(String dinnerSplit) {
        this.dinnerSplit = dinnerSplit;
    }

    public long getAfterDiscountAmount() {
        return afterDiscountAmount;
    }

    public void setAfterDiscountAmount(long afterDiscountAmount) {
        this.afterDiscountAmount = afterDiscountAmount;
    }

    public int getPaySource() {
        return paySource;
    }

    public void setPaySource(int paySource) {
        this.paySource = paySource;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }
}
