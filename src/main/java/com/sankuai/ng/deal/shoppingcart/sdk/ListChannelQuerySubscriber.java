/*
 * Deferred Observable source for a goods list and a channel. create only stores the cart, the
 * combiner and the untyped list and channel, and nothing runs until a subscriber arrives. Each
 * subscription repeats the delegation with the same stored values, so resubscribing reruns the
 * whole operation.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.BiFunction;

final class ListChannelQuerySubscriber implements ObservableOnSubscribe {
    private final ShoppingCartOperationImpl shoppingCart;
    private final BiFunction combiner;
    /**
     * Held as Object and never cast here, so any type check on the list happens in
     * addGoodsListEmitter or in the combiner it calls.
     */
    private final Object goodsList;
    private final Object channel;

    private ListChannelQuerySubscriber(ShoppingCartOperationImpl shoppingCart,
                                             BiFunction combiner, Object goodsList, Object channel) {
        this.shoppingCart = shoppingCart;
        this.combiner = combiner;
        this.goodsList = goodsList;
        this.channel = channel;
    }

    public static ObservableOnSubscribe create(ShoppingCartOperationImpl shoppingCart,
                                  BiFunction combiner, Object goodsList, Object channel) {
        return new ListChannelQuerySubscriber(shoppingCart, combiner, goodsList, channel);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        // On each subscription, the cart, combiner, list, channel and emitter are all handed to
        // addGoodsListEmitter.
        ShoppingCartOperationImpl.addGoodsListEmitter(shoppingCart, combiner, goodsList, channel, emitter);
    }
}
