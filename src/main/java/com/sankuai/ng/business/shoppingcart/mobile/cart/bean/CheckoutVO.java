/*
 * Plain mutable holder for the checkout price and actual price, plus one dish flag.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.bean;

public class CheckoutVO {
    public long price;
    public long actualPrice;

    /**
     * 是否有非待点菜品
     */
    public boolean hasToOrderedDish;

}
