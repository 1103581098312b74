/*
 * Plain holder of two flags that describe which kinds of goods a cart holds.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.bean;

public class OtherInfoVO {

    /**
     * 是否包含变价商品
     */
    public boolean containsPriceModifyGoods;
    /**
     * 是否包含称重商品
     */
    public boolean containsWeightGoods;
}
