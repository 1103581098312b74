/*
 * Forwards each click to PriceTotalHolder.onCommentClicked, which notifies the holder's listener
 * if one has been set.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart.holder;

import android.view.View;

class PriceCommentClickForwarder implements View.OnClickListener {
    private final PriceTotalHolder holder;

    public PriceCommentClickForwarder(PriceTotalHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.onCommentClicked(v);
    }
}
