package com.sankuai.ng.business.shoppingcart.waiter.order;

import android.view.View;

/**
 * The id is fixed at construction and sent with every click, together with the clicked view.
 */
class TimedClickListener implements View.OnClickListener {
    private final OrderDetailActivity activity;
    private final long id;

    public TimedClickListener(OrderDetailActivity activity, long id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        OrderDetailActivity.accessor$OrderDetailActivity$lambda6(this.activity, this.id, view);
    }
}
