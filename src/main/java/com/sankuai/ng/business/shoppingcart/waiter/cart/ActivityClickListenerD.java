/*
 * Click listener that forwards each click, with the clicked view and the activity it was built
 * with, to ShoppingCartActivity's static accessor lambda11.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart;

import android.view.View;

class ActivityClickListenerD implements View.OnClickListener {
    private final ShoppingCartActivity activity;

    public ActivityClickListenerD(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        ShoppingCartActivity.accessor$ShoppingCartActivity$lambda11(this.activity, paramView);
    }
}
