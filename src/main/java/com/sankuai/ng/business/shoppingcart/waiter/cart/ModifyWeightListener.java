/*
 * Goods callback that, unlike its sibling listeners, calls the instance method showModifyWeight
 * directly on the captured activity with each selected goods.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart;

import com.sankuai.ng.business.shoppingcart.mobile.GoodsCallback;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class ModifyWeightListener implements GoodsCallback {
    private final ShoppingCartActivity activity;

    public ModifyWeightListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGoodsSelected(IGoods iGoods) {
        this.activity.showModifyWeight(iGoods);
    }
}
