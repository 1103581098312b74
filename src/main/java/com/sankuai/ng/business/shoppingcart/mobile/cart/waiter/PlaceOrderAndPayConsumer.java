/*
 * RxJava 2 consumer that casts each value to Serializable and calls the captured presenter's
 * placeOrderAndPay, so any Serializable type passes the cast.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import java.io.Serializable;

class PlaceOrderAndPayConsumer implements io.reactivex.functions.Consumer {
    private final ShoppingCartPresenter arg$presenter;

    public PlaceOrderAndPayConsumer(ShoppingCartPresenter presenter) {
        this.arg$presenter = presenter;
    }

    @Override
    public void accept(Object value) throws Exception {
        this.arg$presenter.placeOrderAndPay((Serializable) value);
    }
}
