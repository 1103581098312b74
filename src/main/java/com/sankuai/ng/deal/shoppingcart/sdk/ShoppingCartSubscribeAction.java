/*
 * Observable.create catches exceptions thrown from subscribe and routes them to the emitter's
 * onError. A failure inside emitOrderUpdate therefore reaches the subscriber as an error rather
 * than escaping. The emitter is passed on raw and unchecked.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

/**
 * Stateless singleton that passes every new subscriber to
 * ShoppingCartOperationImpl.emitOrderUpdate.
 */
final class ShoppingCartSubscribeAction implements io.reactivex.ObservableOnSubscribe {
    private static final ShoppingCartSubscribeAction INSTANCE = new ShoppingCartSubscribeAction();

    private ShoppingCartSubscribeAction() {
    }

    public static io.reactivex.ObservableOnSubscribe instance() {
        return INSTANCE;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter subscriber) throws Exception {
        ShoppingCartOperationImpl.emitOrderUpdate(subscriber);
    }
}
