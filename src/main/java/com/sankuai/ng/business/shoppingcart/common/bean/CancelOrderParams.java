/*
 * Plain holder with public, unvalidated fields: a goods list, an order id and version, three flags
 * and a Runnable callback, all set directly by callers.
 */
package com.sankuai.ng.business.shoppingcart.common.bean;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

public class CancelOrderParams {
    public List<IGoods> goodsList;
    public String orderId;
    public int orderVersion;
    public boolean hasOrderedGoods;
    public boolean isMemberLogin;
    public boolean hasOnlinePay;
    public Runnable gotoShoppingCart;
}
