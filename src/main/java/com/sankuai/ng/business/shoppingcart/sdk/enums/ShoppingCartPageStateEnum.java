package com.sankuai.ng.business.shoppingcart.sdk.enums;

/**
 * 购物车页面状态
 */
public enum ShoppingCartPageStateEnum {
    /**
     * 点菜中（菜品未下单）
     */
    PICK_GOODS,
    /**
     * 已下单待结账
     */
    WAITING_CHECKOUT
}
