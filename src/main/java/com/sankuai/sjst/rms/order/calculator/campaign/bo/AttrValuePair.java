/*
 * Holds a pair of long totals for attributes: the total original price and the total actually
 * paid. Plain getters and setters, with both values 0 until set.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

/**
 * @description 属性原价和实际支付价格
 */
public class AttrValuePair {
    /**
     * 总原价
     */
    private long attrPrice;
    /**
     * 总实付
     */
    private long attrActualPrice;

    public long getAttrPrice() {
        return attrPrice;
    }

    public void setAttrPrice(long attrPrice) {
        this.attrPrice = attrPrice;
    }

    public long getAttrActualPrice() {
        return attrActualPrice;
    }

    public void setAttrActualPrice(long attrActualPrice) {
        this.attrActualPrice = attrActualPrice;
    }
}
