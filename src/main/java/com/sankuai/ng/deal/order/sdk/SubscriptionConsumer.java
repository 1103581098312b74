package com.sankuai.ng.deal.order.sdk;

import io.reactivex.functions.Consumer;

import com.sankuai.ng.deal.data.sdk.util.SnackOrderAccessRecorder;

/**
 * On subscription the order number is recorded as the one being saved.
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
        SnackOrderAccessRecorder.setCachedOrderId(orderNo);
    }
}
