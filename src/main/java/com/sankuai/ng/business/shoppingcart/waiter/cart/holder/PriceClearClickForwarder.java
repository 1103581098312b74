/*
 * Forwards each click to PriceTotalHolder.onClearClicked, which notifies the holder's listener if
 * one has been set.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart.holder;

import android.view.View;

class PriceClearClickForwarder implements View.OnClickListener {
    private final PriceTotalHolder holder;

    public PriceClearClickForwarder(PriceTotalHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.onClearClicked(v);
    }
}
