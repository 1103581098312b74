/*
 * Supplies the presenter's sub-order count on every get call, so the value is read when requested
 * rather than fixed at construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import com.annimon.stream.function.Supplier;

class OrderSubOrderCountSupplier implements Supplier {
    private final OrderPresenter presenter;

    public OrderSubOrderCountSupplier(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object get() {
        return this.presenter.getSubOrderCount();
    }
}
