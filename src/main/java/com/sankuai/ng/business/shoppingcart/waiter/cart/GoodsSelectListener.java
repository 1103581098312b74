/*
 * Goods callback that forwards each selected goods, together with the activity captured at
 * construction, to ShoppingCartActivity's static accessor lambda3.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart;

import com.sankuai.ng.business.shoppingcart.mobile.GoodsCallback;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsSelectListener implements GoodsCallback {
    private final ShoppingCartActivity activity;

    public GoodsSelectListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGoodsSelected(IGoods iGoods) {
        ShoppingCartActivity.accessor$ShoppingCartActivity$lambda3(this.activity, iGoods);
    }
}
