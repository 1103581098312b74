/*
 * Adapts an OrderPresenter to an annimon-stream Supplier; each get call returns the presenter's
 * supplyResult as a raw Object.
 */
package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import com.annimon.stream.function.Supplier;

/**
 * @description: 提供 OrderPresenter 的结果
 */
class CartOrderSupplier implements Supplier {

    private final OrderPresenter presenter;

    public CartOrderSupplier(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object get() {
        return presenter.supplyResult();
    }
}
