package com.sankuai.ng.deal.shoppingcart.sdk;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

/**
 * Deferred source. On each subscription, the stored key, the params map and the emitter are passed
 * to splitUnionGoodsEmitter.
 */
final class ParamsSubscriber implements ObservableOnSubscribe {
    private final String key;
    private final Map params;

    private ParamsSubscriber(String key, Map params) {
        this.key = key;
        this.params = params;
    }

    public static ObservableOnSubscribe create(String key, Map params) {
        return new ParamsSubscriber(key, params);
    }

    @Override
    public void subscribe(ObservableEmitter it) throws Exception {
        ShoppingCartOperationImpl.splitUnionGoodsEmitter(key, params, it);
    }
}
