/*
 * Long-click listener that passes its stored goods to the holder's onTitleLongClick and returns
 * that result as the consumed flag.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart.holder;

import android.view.View;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class ItemLongClickListener implements View.OnLongClickListener {

    private final CartGoodsHolder holder;
    private final IGoods goods;

    public ItemLongClickListener(CartGoodsHolder holder, IGoods goods) {
        this.holder = holder;
        this.goods = goods;
    }

    @Override
    public boolean onLongClick(View v) {
        return holder.onTitleLongClick(goods, v);
    }
}
