/*
 * Forwards each Integer received by this RxJava 2 consumer to the held presenter's
 * onRefreshResult, and lets any exception from that call reach the stream.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

class CartIntegerConsumer implements io.reactivex.functions.Consumer<Integer> {

    private final BaseOrderConfirmPresenter cartManager;

    public CartIntegerConsumer(BaseOrderConfirmPresenter cartManager) {
        this.cartManager = cartManager;
    }

    @Override
    public void accept(Integer integer) throws Exception {
        cartManager.onRefreshResult(integer);
    }
}
