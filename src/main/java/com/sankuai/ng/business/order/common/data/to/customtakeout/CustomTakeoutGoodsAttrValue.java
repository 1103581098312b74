/*
 * Adapts a takeout attribute value to IGoodsAttrValue by forwarding every getter and setter to the
 * wrapped object, so the wrapper holds no data of its own. Actual, unit, total and original total
 * prices are all read and written as long amounts on that object.
 */
package com.sankuai.ng.business.order.common.data.to.customtakeout;

import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiGoodsAttrValue;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;

public class CustomTakeoutGoodsAttrValue implements IGoodsAttrValue, Cloneable {

    /**
     * Every method except isComboChangePrice reads or writes this object, so it must be non-null
     * before those calls.
     */
    private OrderWaiMaiGoodsAttrValue mValue;

    public CustomTakeoutGoodsAttrValue(OrderWaiMaiGoodsAttrValue value) {
        mValue = value;
    }

    @Override
    public long getActual() {
        return mValue.getActual();
    }

    @Override
    public long getPrice() {
        return mValue.getPrice();
    }

    @Override
    public String getValue() {
        return mValue.getValue();
    }

    @Override
    public int getChangeType() {
        return mValue.getChangeType();
    }

    @Override
    public long getId() {
        return mValue.getId();
    }

    @Override
    public void setActual(long actual) {
        // Setters change the wrapped value itself, so every wrapper or holder sharing it sees the
        // new amount.
        mValue.setActual(actual);
    }

    @Override
    public long getOriginalTotalPrice() {
        return mValue.getOriginalTotalPrice();
    }

    @Override
    public void setOriginalTotalPrice(long originalTotalPrice) {
        mValue.setOriginalTotalPrice(originalTotalPrice);
    }

    @Override
    public long getTotalPrice() {
        return mValue.getTotalPrice();
    }

    @Override
    public void setTotalPrice(long totalPrice) {
        mValue.setTotalPrice(totalPrice);
    }

    @Override
    public void setPrice(long price) {
        mValue.setPrice(price);
    }

    @Override
    public IGoodsAttrValue clone() throws CloneNotSupportedException {
        // The clone shares the same wrapped value, so setting a price on the clone also changes
        // the original.
        return new CustomTakeoutGoodsAttrValue(mValue);
    }

    @Override
    public boolean isComboChangePrice() {
        // Always false, whatever the wrapped data: a takeout value is never reported as a combo
        // price change.
        return false;
    }

}
