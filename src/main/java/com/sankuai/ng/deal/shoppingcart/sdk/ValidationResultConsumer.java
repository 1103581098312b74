package com.sankuai.ng.deal.shoppingcart.sdk;

import io.reactivex.functions.Consumer;

/**
 * Holds no state. Each emitted value is cast to Boolean and handed to refreshOrderAfterUnpack.
 */
final class ValidationResultConsumer implements Consumer {
    private ValidationResultConsumer() {
    }

    private static final ValidationResultConsumer INSTANCE = new ValidationResultConsumer();

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object it) throws Exception {
        ShoppingCartOperationImpl.refreshOrderAfterUnpack((Boolean) it);
    }
}
