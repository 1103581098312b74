package com.sankuai.ng.deal.order.sdk;

import io.reactivex.functions.Consumer;

/**
 * Each value is cast to io.reactivex.disposables.Disposable before forwarding, so any other type throws
 * ClassCastException.
 */
final class SubscriptionConsumer implements Consumer {
    private final String orderNo;

    private SubscriptionConsumer(String orderNo) {
        this.orderNo = orderNo;
    }

    public static Consumer create(String orderNo) {
        return new SubscriptionConsumer(orderNo);
    }

    @Override
    public void accept(Object s) throws Exception {
        OrderOperationImpl.access$28700(orderNo, (io.reactivex.disposables.Disposable) s);
    }
}
