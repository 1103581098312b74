/*
 * Transformer carrying one order id. apply hands that id and the whole upstream Observable to
 * showOperationResult and returns its source as the transformed stream.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

class OrderLoadTransformer implements ObservableTransformer {
    private final String orderId;

    public OrderLoadTransformer(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        return AbstractOrderCommonService.showOperationResult(orderId, upstream);
    }
}
