package com.sankuai.ng.deal.shoppingcart.sdk;

import java.util.List;

/**
 * Keeps the request list by reference, not a copy, and hands it with each Throwable to
 * BanquetShoppingCartOperation2.restoreGoodsOnError.
 */
final class ErrorListConsumer implements io.reactivex.functions.Consumer {
    private final List requests;

    private ErrorListConsumer(List requests) {
        this.requests = requests;
    }

    public static io.reactivex.functions.Consumer create(List requests) {
        return new ErrorListConsumer(requests);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        BanquetShoppingCartOperation2.restoreGoodsOnError(this.requests, (Throwable) throwable);
    }
}
