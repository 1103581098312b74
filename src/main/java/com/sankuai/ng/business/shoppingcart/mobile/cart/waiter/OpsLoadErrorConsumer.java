/*
 * Stateless RxJava 2 error consumer that sends every Throwable to the static
 * ShoppingCartOpsPresenter.onLoadError, so one shared INSTANCE serves all subscriptions.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

class OpsLoadErrorConsumer implements io.reactivex.functions.Consumer {
    public static final OpsLoadErrorConsumer INSTANCE = new OpsLoadErrorConsumer();

    public OpsLoadErrorConsumer() {}

    @Override
    public void accept(Object value) {
        ShoppingCartOpsPresenter.onLoadError((Throwable) value);
    }
}
