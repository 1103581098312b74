/*
 * Shared stateless RxJava consumer that casts each received object to Throwable and passes it to
 * the activity's static accessor lambda1.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public void accept(Object param1Object) {
        ShoppingCartActivity.accessor$ShoppingCartActivity$lambda1((Throwable) param1Object);
    }
}
