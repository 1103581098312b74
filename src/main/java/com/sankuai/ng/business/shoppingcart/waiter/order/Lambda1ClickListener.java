package com.sankuai.ng.business.shoppingcart.waiter.order;

import android.view.View;

/**
 * Forwards the click and its view to the activity's lambda1 accessor, holding the activity
 * strongly.
 */
class Lambda1ClickListener implements View.OnClickListener {
    private final OrderDetailActivity activity;

    public Lambda1ClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OrderDetailActivity.accessor$OrderDetailActivity$lambda1(this.activity, view);
    }
}
