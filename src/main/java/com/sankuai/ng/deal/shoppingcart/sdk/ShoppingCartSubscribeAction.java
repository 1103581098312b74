package com.sankuai.ng.deal.shoppingcart.sdk;

/**
 * Stateless singleton that passes every new subscriber to
 * ShoppingCartOperationImpl.subscribeCartEvents.
 */
final class ShoppingCartSubscribeAction implements io.reactivex.ac {
    private static final ShoppingCartSubscribeAction INSTANCE = new ShoppingCartSubscribeAction();

    private ShoppingCartSubscribeAction() {
    }

    public static io.reactivex.ac instance() {
        return INSTANCE;
    }

    @Override
    public void subscribe(io.reactivex.ab subscriber) {
        ShoppingCartOperationImpl.subscribeCartEvents(subscriber);
    }
}
