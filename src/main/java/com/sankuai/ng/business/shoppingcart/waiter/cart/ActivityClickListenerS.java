/*
 * Click listener that forwards each click, with the clicked view and the activity it was built
 * with, to ShoppingCartActivity's static accessor lambda8.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart;

import android.view.View;

class ActivityClickListenerS implements View.OnClickListener {
    private final ShoppingCartActivity activity;


    public ActivityClickListenerS(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        ShoppingCartActivity.accessor$ShoppingCartActivity$lambda8(this.activity, paramView);
    }
}
