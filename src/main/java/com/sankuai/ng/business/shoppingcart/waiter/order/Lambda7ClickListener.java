package com.sankuai.ng.business.shoppingcart.waiter.order;

import android.view.View;

/**
 * Forwards the click and its view to the activity's lambda7 accessor, holding the activity
 * strongly.
 */
class Lambda7ClickListener implements View.OnClickListener {
    private final OrderDetailActivity activity;

    public Lambda7ClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OrderDetailActivity.accessor$OrderDetailActivity$lambda7(this.activity, view);
    }
}
