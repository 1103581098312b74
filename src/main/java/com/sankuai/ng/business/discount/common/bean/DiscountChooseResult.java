/*
 * Carries the outcome of choosing a discount: whether the order changed, the resulting order, and
 * whether goods were split or their count changed. Outside this package its fields can only be set
 * through the nested Builder, and they stay false or null until a setter runs.
 */
package com.sankuai.ng.business.discount.common.bean;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

/**
 * 选择优惠的执行结果
 */
public class DiscountChooseResult {

    /**
     * 是否选择商品成功
     */
    boolean isChanged;

    /**
     * 若成功，需要为更改后的订单
     */
    Order afterOrder;

    /**
     * 关联的商品是否由于换购而发生了拆分，默认false
     */
    boolean hasSplitGoods;

    /**
     * 商品数量是否发生了变化
     */
    boolean isGoodsCountChange;

    public boolean isChanged() {
        return isChanged;
    }

    public Order getAfterOrder() {
        return afterOrder;
    }

    public boolean isHasSplitGoods() {
        return hasSplitGoods;
    }

    public boolean isGoodsCountChange() {
        return isGoodsCountChange;
    }

    /**
     * Creates one result when the builder is made, and build returns that same object rather than
     * a copy, so setter calls made after build still change the returned result.
     */
    public static class Builder {
        DiscountChooseResult result;

        public Builder() {
            result = new DiscountChooseResult();
        }

        public Builder setChanged(boolean changed) {
            result.isChanged = changed;
            return this;
        }

        public Builder setAfterOrder(Order afterOrder) {
            result.afterOrder = afterOrder;
            return this;
        }

        public Builder setHasSplitGoods(boolean hasSplitGoods) {
            result.hasSplitGoods = hasSplitGoods;
            return this;
        }

        public Builder setGoodsCountChange(boolean goodsCountChange) {
            result.isGoodsCountChange = goodsCountChange;
            return this;
        }

        public DiscountChooseResult build() {
            return result;
        }
    }
}
