package com.sankuai.ng.business.shoppingcart.waiter.order;

import android.view.View;

/**
 * Forwards the click and its view to the activity's lambda9 accessor, holding the activity
 * strongly.
 */
class Lambda9ClickListener implements View.OnClickListener {
    private final OrderDetailActivity activity;

    public Lambda9ClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OrderDetailActivity.accessor$OrderDetailActivity$lambda9(this.activity, view);
    }
}
