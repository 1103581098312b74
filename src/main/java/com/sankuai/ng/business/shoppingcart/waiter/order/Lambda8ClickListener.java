package com.sankuai.ng.business.shoppingcart.waiter.order;

import android.view.View;

/**
 * Forwards the click and its view to the activity's click handling, holding the activity
 * strongly.
 */
class Lambda8ClickListener implements View.OnClickListener {
    private final OrderDetailActivity activity;

    public Lambda8ClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showModifyTableCount();
    }
}
