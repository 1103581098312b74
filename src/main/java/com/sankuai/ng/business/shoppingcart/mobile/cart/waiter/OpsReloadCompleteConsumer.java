/*
 * RxJava 2 consumer that passes each Boolean to the captured ShoppingCartOpsPresenter's
 * onReloadComplete; exceptions thrown there propagate out of accept.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

class OpsReloadCompleteConsumer implements io.reactivex.functions.Consumer {
    private final ShoppingCartOpsPresenter arg$presenter;

    public OpsReloadCompleteConsumer(ShoppingCartOpsPresenter presenter) {
        this.arg$presenter = presenter;
    }

    @Override
    public void accept(Object value) throws Exception {
        this.arg$presenter.onReloadComplete((Boolean) value);
    }
}
