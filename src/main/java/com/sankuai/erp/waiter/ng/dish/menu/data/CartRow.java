package com.sankuai.erp.waiter.ng.dish.menu.data;

/**
 * 购物车列表的一行：分类头（category）或菜品行（orderItem）
 */
public class CartRow {

    public final DishPricing.MenuCategory category;
    public final DishPricing.MenuOrderItem orderItem;

    public CartRow(DishPricing.MenuCategory category) {
        this.category = category;
        this.orderItem = null;
    }

    public CartRow(DishPricing.MenuOrderItem orderItem) {
        this.category = null;
        this.orderItem = orderItem;
    }

    public boolean isHeader() {
        return orderItem == null;
    }
}
