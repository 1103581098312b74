/*
 * Supplies the presenter's union-order flag on every get call, so the value is read when requested
 * rather than fixed at construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import com.annimon.stream.function.Supplier;

class OrderUnionSupplier implements Supplier {
    private final OrderPresenter presenter;

    public OrderUnionSupplier(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object get() {
        return this.presenter.isUnionOrder();
    }
}
