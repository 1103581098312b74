/*
 * Click listener for the attach-message label. It hands the goods it was built with, and the
 * tapped view, to the owning holder's onAttachLabelClick.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart.holder;

import android.view.View;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class AttachLabelClickListener implements View.OnClickListener {

    private final CartGoodsHolder holder;
    private final IGoods goods;

    public AttachLabelClickListener(CartGoodsHolder holder, IGoods goods) {
        this.holder = holder;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        holder.onAttachLabelClick(goods, v);
    }
}
