package com.sankuai.ng.business.shoppingcart.waiter;

import com.sankuai.ng.commonutils.Pair;

import io.reactivex.functions.Function;

/**
 * Mapper for pair result
 */
class OrderResultMapperFunction implements Function {
    private final OrderCommonService orderService;

    public OrderResultMapperFunction(OrderCommonService orderService) {
        this.orderService = orderService;
    }

    @Override
    public Object apply(Object data) throws Exception {
        // Throws ClassCastException unless data is a Pair. The captured service is passed as the
        // first argument.
        return orderService.updateTableComment((Pair) data);
    }
}
