/*
 * Combines same-position values taken from several goods attributes into one value. Id, name, unit
 * price and the change flags are read from the first added value, or from an empty GoodsAttrValue
 * when none has been added. Total and original total prices are summed over every added value.
 * setActual, setTotalPrice and setOriginalTotalPrice throw UnsupportedOperationException, and
 * setPrice does nothing, so the combined value cannot be changed through this type.
 */
package com.sankuai.ng.deal.data.sdk.bean.order;

import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class UnModifyableGoodsAttrValue implements IGoodsAttrValue {
    /**
     * Stands in when no value has been added, so the single-value getters return its values
     * instead of indexing an empty list.
     */
    private static final IGoodsAttrValue EMPTY_VALUE = new GoodsAttrValue();
    private final List<IGoodsAttrValue> mAttrValue = new ArrayList<>();

    public void addValue(IGoodsAttrValue attrValue) {
        mAttrValue.add(attrValue);
    }

    private IGoodsAttrValue getDeputy() {
        return CollectionUtils.isEmpty(mAttrValue) ? EMPTY_VALUE : mAttrValue.get(0);
    }

    @Override
    public long getActual() {
        return getDeputy().getActual();
    }

    @Override
    public long getPrice() {
        return getDeputy().getPrice();
    }

    @Override
    public String getValue() {
        return getDeputy().getValue();
    }

    @Override
    public int getChangeType() {
        return getDeputy().getChangeType();
    }

    @Override
    public long getId() {
        return getDeputy().getId();
    }

    @Override
    public boolean isComboChangePrice() {
        return getDeputy().isComboChangePrice();
    }

    @Override
    public UnModifyableGoodsAttrValue clone() throws CloneNotSupportedException {
        return (UnModifyableGoodsAttrValue) super.clone();
    }

    @Override
    public void setPrice(long l) {

    }

    @Override
    public void setActual(long l) {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getOriginalTotalPrice() {
        // Summed over all added values. For example, entries of 300 and 500 give 800, and no
        // entries give 0.
        long originalTotalPrice = 0;
        for (IGoodsAttrValue goodsAttrValue : mAttrValue) {
            originalTotalPrice += goodsAttrValue.getOriginalTotalPrice();
        }
        return originalTotalPrice;
    }

    @Override
    public void setOriginalTotalPrice(long l) {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getTotalPrice() {
        long totalPrice = 0;
        for (IGoodsAttrValue goodsAttrValue : mAttrValue) {
            totalPrice += goodsAttrValue.getTotalPrice();
        }
        return totalPrice;
    }

    @Override
    public void setTotalPrice(long l) {
        throw new UnsupportedOperationException();
    }
}
