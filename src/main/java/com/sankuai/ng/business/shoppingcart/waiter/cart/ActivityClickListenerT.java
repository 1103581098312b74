/*
 * Click listener that forwards each click, with the clicked view and the activity it was built
 * with, to ShoppingCartActivity's static accessor lambda9.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart;

import android.view.View;

class ActivityClickListenerT implements View.OnClickListener {
    private final ShoppingCartActivity activity;

    public ActivityClickListenerT(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        ShoppingCartActivity.accessor$ShoppingCartActivity$lambda9(this.activity, paramView);
    }
}
