/*
 * Starts checkout for the order: any click on the view this listener is attached to calls checkout
 * on the activity's order presenter.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order;

import android.view.View;

/**
 * View.OnClickListener implementation.
 */
class OrderDetailClickListener implements View.OnClickListener {

    private final OrderDetailActivity activity;

    public OrderDetailClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.orderPresenter().checkout();
    }
}
