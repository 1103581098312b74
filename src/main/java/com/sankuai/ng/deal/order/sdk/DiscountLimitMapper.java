/*
 * Turns a member-limit query response into a one-item stream of an order fixed at creation, so the
 * stream goes on with the order rather than the response.
 */
package com.sankuai.ng.deal.order.sdk;

import com.sankuai.sjst.rms.ls.discount.controller.model.DiscountUsedLimitQueryResp;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Captures the order at creation; every member-limit response maps back to that same order.
 */
final class DiscountLimitMapper implements Function<DiscountUsedLimitQueryResp, Observable<OrderTO>> {
    private final OrderTO order;

    private DiscountLimitMapper(OrderTO order) {
        this.order = order;
    }

    public static Function create(OrderTO order) {
        return new DiscountLimitMapper(order);
    }

    @Override
    public Observable<OrderTO> apply(DiscountUsedLimitQueryResp resp) throws Exception {
        // The response is not read; Observable.just emits the stored order and then completes.
        return Observable.just(order);
    }
}
