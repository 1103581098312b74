/*
 * Goods-view callback that forwards each goods action, with the goods and the view it came from,
 * to ShoppingCartActivity's static accessor lambda4 along with the activity captured at
 * construction.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart;

import android.view.View;

import com.sankuai.ng.business.shoppingcart.mobile.GoodsViewCallback;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsClickListener implements GoodsViewCallback {
    private final ShoppingCartActivity activity;

    public GoodsClickListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGoodsAction(IGoods iGoods, View paramView) {
        ShoppingCartActivity.accessor$ShoppingCartActivity$lambda4(this.activity, iGoods, paramView);
    }
}
