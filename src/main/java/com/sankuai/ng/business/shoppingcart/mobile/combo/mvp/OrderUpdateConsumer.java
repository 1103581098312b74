/*
 * RxJava consumer that forwards each emitted Order to the presenter's onOrderUpdated. Its throws
 * Exception clause matches the RxJava Consumer signature.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo.mvp;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Consumer;

class OrderUpdateConsumer implements Consumer<Order> {
    private final AbstractComboDialogPresenter presenter;

    public OrderUpdateConsumer(AbstractComboDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Order order) throws Exception {
        presenter.onOrderUpdated(order);
    }
}
