/*
 * Forwards every click on the view it is attached to, unchanged, to the holder's onCardNoClick
 * method, which decides what the click does.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart.holder;

import android.view.View;

class CartItemClickForwarder implements View.OnClickListener {
    private final InputTableCardHolder holder;

    public CartItemClickForwarder(InputTableCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.onCardNoClick(v);
    }
}
