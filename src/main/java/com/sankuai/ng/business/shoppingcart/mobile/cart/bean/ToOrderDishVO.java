/*
 * Carries the TEMP-status cart items that releaseCoupon collects and that the view gets through
 * showToOrderDishes.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.bean;

import java.util.List;

public class ToOrderDishVO {
    public List<CartGoodsItemVO<String>> goods;
}
