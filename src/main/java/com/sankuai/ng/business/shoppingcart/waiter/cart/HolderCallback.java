/*
 * Card-number click listener that, on each click, calls the activity's static accessor lambda6
 * with the captured activity; the click itself carries no arguments.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart;

import com.sankuai.ng.business.shoppingcart.waiter.cart.holder.InputTableCardHolder;

class HolderCallback implements InputTableCardHolder.OnCardNoClickListener {
    private final ShoppingCartActivity activity;

    public HolderCallback(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        ShoppingCartActivity.accessor$ShoppingCartActivity$lambda6(this.activity);
    }
}
