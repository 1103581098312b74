package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import java.io.Serializable;

/**
 * Places the order and goes to pay once the confirmations before paying have passed.
 */
class SerializableConsumer implements io.reactivex.functions.Consumer {
    private final ShoppingCartPresenter presenter;

    SerializableConsumer(ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) throws Exception {
        presenter.placeOrderAndPay((Serializable) value);
    }
}
