/*
 * Maps an emitted String through OrderCommonService.toOrderComment, paired with the Order fixed at
 * construction.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

/**
 * String function
 */
class OrderStringApplyFunction implements Function {
    private final Order order;

    public OrderStringApplyFunction(Order order) {
        this.order = order;
    }

    @Override
    public Object apply(Object data) {
        try {
            return OrderCommonService.toOrderComment(order, (String) data);
        } catch (Throwable e) {
            // Any Throwable, checked ones included, is rethrown unwrapped even though this apply
            // declares none, so the stream receives the original exception as its error.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
