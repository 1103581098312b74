/*
 * Deferred Observable source for one goods and one channel. create only stores the cart, a
 * BiFunction combiner and the untyped goods and channel, and no work runs until subscription. The
 * values are kept as given, so each new subscription repeats the call with the same inputs.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.BiFunction;

final class ChannelQuerySubscriber implements ObservableOnSubscribe {
    private final ShoppingCartOperationImpl shoppingCart;
    /**
     * Not invoked here; it is only carried through to addGoodsWithChannelEmitter together with the
     * other stored values.
     */
    private final BiFunction combiner;
    private final Object goods;
    private final Object channel;

    private ChannelQuerySubscriber(ShoppingCartOperationImpl shoppingCart, BiFunction combiner,
                                         Object goods, Object channel) {
        this.shoppingCart = shoppingCart;
        this.combiner = combiner;
        this.goods = goods;
        this.channel = channel;
    }

    public static ObservableOnSubscribe create(ShoppingCartOperationImpl shoppingCart,
                                  BiFunction combiner, Object goods, Object channel) {
        return new ChannelQuerySubscriber(shoppingCart, combiner, goods, channel);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        // On each subscription, the cart, combiner, goods, channel and emitter are all handed to
        // addGoodsWithChannelEmitter.
        ShoppingCartOperationImpl.addGoodsWithChannelEmitter(shoppingCart, combiner, goods, channel, emitter);
    }
}
