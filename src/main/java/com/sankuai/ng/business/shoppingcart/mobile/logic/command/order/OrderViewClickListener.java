/*
 * Android click listener that passes the clicked View and the Single emitter captured at
 * construction to OrderPresenter.onViewClick, tying clicks to one Single subscription.
 */
package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import android.view.View;

import io.reactivex.SingleEmitter;

class OrderViewClickListener implements View.OnClickListener {
    private final SingleEmitter subscriber;

    public OrderViewClickListener(SingleEmitter emitter) {
        this.subscriber = emitter;
    }

    @Override
    public void onClick(View view) {
        OrderPresenter.onViewClick(this.subscriber, view);
    }
}
