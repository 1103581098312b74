package com.sankuai.ng.deal.shoppingcart.sdk;

import io.reactivex.functions.Consumer;

/**
 * Holds no state. Each emitted value is cast to Boolean and passed to refreshOrderAfterPack.
 */
final class SelectionResultConsumer implements Consumer {
    private SelectionResultConsumer() {
    }

    private static final SelectionResultConsumer INSTANCE = new SelectionResultConsumer();

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object it) throws Exception {
        ShoppingCartOperationImpl.refreshOrderAfterPack((Boolean)it);
    }
}
