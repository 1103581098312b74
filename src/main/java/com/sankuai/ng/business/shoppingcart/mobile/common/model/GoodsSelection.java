/*
 * Mutable pairing of a goods item with a selected flag, which starts false on every new instance.
 */
package com.sankuai.ng.business.shoppingcart.mobile.common.model;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * 用来记录菜品选择情况的bean，是否被选择
 */
public final class GoodsSelection {
    /**
     * Shared instance with null goods and selected false; it is the same object for all callers.
     */
    public static final GoodsSelection EMPTY = new GoodsSelection();

    boolean selected;
    IGoods goods;

    public GoodsSelection(IGoods goods) {
        this.goods = goods;
    }

    private GoodsSelection() {
    }

    public boolean isSelected() {
        return selected;
    }

    public IGoods getGoods() {
        return goods;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setGoods(IGoods goods) {
        this.goods = goods;
    }
}
