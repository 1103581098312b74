package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import android.view.View;

import io.reactivex.ak;

class OrderViewClickListener implements View.OnClickListener {
    private final ak subscriber;

    public OrderViewClickListener(ak emitter) {
        this.subscriber = emitter;
    }

    /**
     * Each click forwards the clicked view together with the ak captured at construction.
     */
    @Override
    public void onClick(View view) {
        OrderPresenter.onViewClick(this.subscriber, view);
    }
}
