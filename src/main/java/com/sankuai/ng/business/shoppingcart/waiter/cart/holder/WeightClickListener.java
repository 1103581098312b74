/*
 * Click listener for the weight text. It passes its stored goods and the tapped view to the item
 * holder's onWeightClick.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart.holder;

import android.view.View;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class WeightClickListener implements View.OnClickListener {

    private final CartGoodsItemHolder holder;
    private final IGoods goods;

    public WeightClickListener(CartGoodsItemHolder holder, IGoods goods) {
        this.holder = holder;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        holder.onWeightClick(goods, v);
    }
}
