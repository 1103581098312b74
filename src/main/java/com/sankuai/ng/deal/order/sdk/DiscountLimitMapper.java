package com.sankuai.ng.deal.order.sdk;

import com.sankuai.sjst.rms.ls.discount.controller.model.DiscountUsedLimitQueryResp;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import io.reactivex.functions.Function;

/**
 * Captures the order at creation, so every response mapped by this instance is applied to that
 * same order object.
 */
final class DiscountLimitMapper implements Function<DiscountUsedLimitQueryResp, OrderTO> {
    private final OrderTO order;

    private DiscountLimitMapper(OrderTO order) {
        this.order = order;
    }

    public static Function create(OrderTO order) {
        return new DiscountLimitMapper(order);
    }

    /**
     * The facade's return value is emitted in place of the response.
     */
    @Override
    public OrderTO apply(DiscountUsedLimitQueryResp resp) throws Exception {
        return OrderOperationImpl.applyDiscountUsedLimit(order, resp);
    }
}
