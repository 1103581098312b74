/*
 * Supplies the presenter's order id on every get call, so the value is read when requested rather
 * than fixed at construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import com.annimon.stream.function.Supplier;

class OrderIdSupplier implements Supplier {
    private final OrderPresenter presenter;

    public OrderIdSupplier(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object get() {
        return this.presenter.getOrderId();
    }
}
